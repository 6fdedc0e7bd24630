/*
 * Each tick while field_71439_g exists and its field_71075_bZ.field_75101_c flag is true, sets the
 * func_75092_a value to a captured base times flyBoostAmplifier, reading that base with
 * func_75093_a on the first such tick.
 */
package com.galneDex.housingUtil.qol;

import com.galneDex.housingUtil.HousingUtil;

import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;

public class Flyboost {
    private static final Pattern LOBBY_PATTERN = Pattern.compile("^\\d+/\\d+/\\d+ L\\S+$");
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static float baseFlySpeed = 0.05f;
    private static boolean initialized = false;

    public static void tick() {
        if (mc.field_71439_g != null && mc.field_71439_g.field_71075_bZ.field_75101_c) {
            // initialized stays true while the condition holds, so the boosted value is never read
            // back as a new base; once the condition fails it resets and the next pass captures
            // again.
            if (!initialized) {
                baseFlySpeed = mc.field_71439_g.field_71075_bZ.func_75093_a();
                initialized = true;
            }
            mc.field_71439_g.field_71075_bZ.func_75092_a(baseFlySpeed * HousingUtil.config.flyBoostAmplifier);
        } else initialized = false;
    }
}
