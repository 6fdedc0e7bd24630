// Stand-in for OneConfig's Mod.
package cc.polyfrost.oneconfig.config.data;

public class Mod {
    public Mod(String name, ModType modType) {
    }
}
