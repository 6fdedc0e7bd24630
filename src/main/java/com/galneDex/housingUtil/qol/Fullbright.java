/*
 * Sets mc.field_71474_y.field_74333_Y to 100f when enabled and 0f when disabled, tracking the
 * state in a static flag so repeated enable or disable calls do nothing. The registered instance
 * enables it on every world load.
 */
package com.galneDex.housingUtil.qol;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Fullbright {
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static boolean enabled = false;

    /**
     * Flips according to the flag, not the current option value.
     */
    public static void toggle() {
        if (enabled) disable();
        else enable();
    }

    public static void enable() {
        if (!enabled) {
            mc.field_71474_y.field_74333_Y = 100f;
            enabled = true;
        }
    }

    public static void disable() {
        if (enabled) {
            mc.field_71474_y.field_74333_Y = 0f;
            enabled = false;
        }
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        enable();
    }
}
