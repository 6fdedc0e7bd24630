/*
 * A static flag, flipped by toggle, gates a world-render listener. Each frame that listener walks
 * every loaded entity and picks yellow for item frames or red for other players, as the config
 * allows. For each match it draws a see-through box and, optionally, a line from the eyes to the
 * box centre. Positions are interpolated by the frame's partial tick and shifted into
 * camera-relative coordinates, which DrawUtil draws in.
 */
package com.galneDex.housingUtil.anticheat.guardMode;

import com.galneDex.housingUtil.HousingUtil;
import com.galneDex.housingUtil.handlers.ChatHandler;
import com.galneDex.housingUtil.util.DrawUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * While on, boxes item frames and other players every frame, as the Guard Mode settings choose.
 */
public class GuardMode {

    private static final float[] ITEM_FRAME_COLOR = {1f, 1f, 0f};
    private static final float[] PLAYER_COLOR = {1f, 0f, 0f};
    /**
     * Static and kept only in memory, so the listener instance and toggle share it; it starts off
     * on each launch.
     */
    private static boolean enabled = false;

    public static void toggle() {
        enabled = !enabled;
        ChatHandler.sendMessage(enabled ? "§eGuard mode §aenabled" : "§eGuard mode §cdisabled");
    }

    public static void register() {
        // Each call subscribes another instance, and every subscribed instance draws every box.
        MinecraftForge.EVENT_BUS.register(new GuardMode());
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!enabled || mc.field_71439_g == null || mc.field_71441_e == null) return;

        float partialTicks = event.partialTicks;
        Vec3 camera = interpolate(mc.field_71439_g, partialTicks);
        // Lines start at the eye point: the camera-relative origin raised by the local player's
        // eye height.
        Vec3 eyes = new Vec3(0, mc.field_71439_g.func_70047_e(), 0);

        for (Entity entity : mc.field_71441_e.field_72996_f) {
            float[] color;
            // Item frames are tested first, so an entity gets at most one colour. The local player
            // is never boxed, and invisible players are boxed only when highlightInvisPlayers is
            // on.
            if (entity instanceof EntityItemFrame && HousingUtil.config.highlightItemFrames) color = ITEM_FRAME_COLOR;
            else if (entity instanceof EntityPlayer && entity != mc.field_71439_g && HousingUtil.config.highlightPlayers
                    && (!entity.func_82150_aj() || HousingUtil.config.highlightInvisPlayers)) color = PLAYER_COLOR;
            else continue;

            // Moves the box from the entity's position to where it is drawn this frame, relative
            // to the camera.
            Vec3 pos = interpolate(entity, partialTicks);
            // Example: prev x 8, x 10, partialTicks 0.5 gives pos x 9, so a box built at x 10
            // shifts by 9 − 10 − camera.x and lands at its interpolated spot relative to the
            // camera.
            AxisAlignedBB box = entity.func_174813_aQ().func_72317_d(
                    pos.field_72450_a - entity.field_70165_t - camera.field_72450_a,
                    pos.field_72448_b - entity.field_70163_u - camera.field_72448_b,
                    pos.field_72449_c - entity.field_70161_v - camera.field_72449_c);
            DrawUtil.drawBox(box, color[0], color[1], color[2]);
            if (HousingUtil.config.showGuidingLines) {
                Vec3 center = new Vec3((box.field_72340_a + box.field_72336_d) / 2, (box.field_72338_b + box.field_72337_e) / 2, (box.field_72339_c + box.field_72334_f) / 2);
                DrawUtil.drawLine(eyes, center, color[0], color[1], color[2]);
            }
        }
    }

    /**
     * Linear blend from the last tick's position to the current one: partialTicks 0 gives the
     * previous position, 1 the current.
     */
    private static Vec3 interpolate(Entity entity, float partialTicks) {
        return new Vec3(entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * partialTicks,
                entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * partialTicks,
                entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * partialTicks);
    }
}
