/*
 * Batches GL line vertices through the shared tessellator. begin turns off textures and depth
 * testing and starts a position-colour line batch, vertex adds one opaque point, and end draws the
 * batch and turns both states back on. Every two consecutive vertices form one segment, so callers
 * add vertices in pairs between one begin and one end.
 */
package com.galneDex.housingUtil.util;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;

/**
 * Draws lines in the world, given relative to the camera, over everything else.
 */
public class DrawUtil {

    /**
     * OpenGL's GL_LINES mode value, in which each two vertices make a separate segment.
     */
    private static final int GL_LINES = 1;

    /**
     * Draws the 12 edges of the box.
     */
    public static void drawBox(AxisAlignedBB box, float r, float g, float b) {
        double[] x = {box.field_72340_a, box.field_72336_d};
        double[] y = {box.field_72338_b, box.field_72337_e};
        double[] z = {box.field_72339_c, box.field_72334_f};
        WorldRenderer renderer = begin();
        // Each (i, j) pass emits three edges, one parallel to each axis, with the other two
        // coordinates fixed at the i/j corner: 4 passes × 3 = 12 edges, 24 vertices. For example,
        // i=0, j=1 gives the x-edge at y min, z max, the y-edge at x min, z max and the z-edge at
        // x min, y max.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                vertex(renderer, x[0], y[i], z[j], r, g, b);
                vertex(renderer, x[1], y[i], z[j], r, g, b);
                vertex(renderer, x[i], y[0], z[j], r, g, b);
                vertex(renderer, x[i], y[1], z[j], r, g, b);
                vertex(renderer, x[i], y[j], z[0], r, g, b);
                vertex(renderer, x[i], y[j], z[1], r, g, b);
            }
        }
        end();
    }

    public static void drawLine(Vec3 from, Vec3 to, float r, float g, float b) {
        WorldRenderer renderer = begin();
        vertex(renderer, from.field_72450_a, from.field_72448_b, from.field_72449_c, r, g, b);
        vertex(renderer, to.field_72450_a, to.field_72448_b, to.field_72449_c, r, g, b);
        end();
    }

    private static WorldRenderer begin() {
        // Without depth test and textures the lines show through blocks, always visible.
        GlStateManager.func_179090_x();
        GlStateManager.func_179097_i();
        WorldRenderer renderer = Tessellator.func_178181_a().func_178180_c();
        renderer.func_181668_a(GL_LINES, DefaultVertexFormats.field_181706_f);
        return renderer;
    }

    private static void vertex(WorldRenderer renderer, double x, double y, double z, float r, float g, float b) {
        // Alpha is fixed at 1, so every box and line is opaque.
        renderer.func_181662_b(x, y, z).func_181666_a(r, g, b, 1f).func_181675_d();
    }

    private static void end() {
        // The batch is drawn before depth testing returns; drawn after, the lines would be hidden
        // behind blocks.
        Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179126_j();
        GlStateManager.func_179098_w();
    }
}
