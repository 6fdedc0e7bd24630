/*
 * Groups the zoom, fullbright and flyboost features: register hooks them into Forge's event bus,
 * and tick forwards to Zoom.tick then Flyboost.tick.
 */
package com.galneDex.housingUtil.qol;

import net.minecraftforge.common.MinecraftForge;

public class QOL {

    public static void register() {
        Zoom.register();
        MinecraftForge.EVENT_BUS.register(new Fullbright());
        MinecraftForge.EVENT_BUS.register(new Flyboost());
    }

    public static void tick() {
        Zoom.tick();
        Flyboost.tick();
    }
}
