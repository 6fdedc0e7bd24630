// Stand-in for Minecraft 1.8.9's WorldRenderer: a draw call prints
// "[render] <n> vertices from (x,y,z) to (x,y,z) colour (r,g,b)", the bounds of its vertices.
package net.minecraft.client.renderer;

import java.util.Locale;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class WorldRenderer {
    private int count;
    private double x, y, z;
    private final double[] min = new double[3], max = new double[3];
    private float red, green, blue;

    /**
     * Ignores mode and format; the game keeps both.
     */
    public void func_181668_a(int mode, VertexFormat format) {
        count = 0;
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    /**
     * Alpha is dropped, and only the last colour set is kept.
     */
    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        return this;
    }

    public void func_181675_d() {
        double[] vertex = {x, y, z};
        for (int i = 0; i < 3; i++) {
            min[i] = count == 0 ? vertex[i] : Math.min(min[i], vertex[i]);
            max[i] = count == 0 ? vertex[i] : Math.max(max[i], vertex[i]);
        }
        count++;
    }

    void draw() {
        System.out.println(String.format(Locale.ROOT, "[render] %d vertices from (%.2f,%.2f,%.2f) to (%.2f,%.2f,%.2f) colour (%.2f,%.2f,%.2f)",
                count, min[0], min[1], min[2], max[0], max[1], max[2], red, green, blue));
    }
}
