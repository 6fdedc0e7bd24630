// Stand-in for Minecraft 1.8.9's GlStateManager: no GL here, so each call does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179097_i() {
    }

    public static void func_179126_j() {
    }
}
