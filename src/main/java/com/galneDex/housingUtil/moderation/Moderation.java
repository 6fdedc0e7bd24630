/*
 * Passes startup registration and per-tick updates on to TpCycle.
 */
package com.galneDex.housingUtil.moderation;

public class Moderation {
    public static void register() {
        TpCycle.register();
    }

    public static void tick() {
        TpCycle.tick();
    }
}
