// Stand-in for OneConfig's OneColor.
package cc.polyfrost.oneconfig.config.core;

public class OneColor {
    /**
     * Plain RGB with no alpha, unlike OneConfig's OneColor, which also keeps alpha.
     */
    private int red, green, blue;

    public OneColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}
