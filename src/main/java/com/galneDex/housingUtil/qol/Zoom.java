/*
 * While zooming, forces every FOV update to -10 and scales field_74341_c on mc.field_71474_y to a
 * fifth of its saved value. on starts it; tick ends it through off once zoomKeyBind is no longer
 * active, restoring the saved value.
 */
package com.galneDex.housingUtil.qol;

import com.galneDex.housingUtil.HousingUtil;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Zoom {

    private static boolean zooming = false;
    private static float originalSensitivity;
    private static final Minecraft mc = Minecraft.func_71410_x();

    public static void on() {
        // Without this guard a second call would save the already scaled value: 0.5 becomes 0.1,
        // and off would then restore 0.1.
        if (zooming) return;
        zooming = true;
        originalSensitivity = mc.field_71474_y.field_74341_c;
        mc.field_71474_y.field_74341_c = originalSensitivity * 0.2f;
    }

    private static void off() {
        if (!zooming) return;
        zooming = false;
        mc.field_71474_y.field_74341_c = originalSensitivity;
    }

    public static void register() {
        MinecraftForge.EVENT_BUS.register(new Zoom());
    }

    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event) {
        if (!zooming) return;
        // Replaces whatever FOV was computed for this event.
        event.newfov = -10;
    }

    public static void tick() {
        if (!HousingUtil.config.zoomKeyBind.isActive()) off();
    }
}
