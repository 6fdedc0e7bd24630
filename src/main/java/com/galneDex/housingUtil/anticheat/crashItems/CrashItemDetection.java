/*
 * Advances the alert cooldown, then passes the player list to the head and hand crash-item
 * detectors, each run only if enabled in config.
 */
package com.galneDex.housingUtil.anticheat.crashItems;

import com.galneDex.housingUtil.HousingUtil;
import com.galneDex.housingUtil.util.AlertCooldown;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class CrashItemDetection {
    private static Minecraft mc = Minecraft.func_71410_x();

    public static void tick(){
        AlertCooldown.tick();

        // The cooldown ticks before this guard, so it keeps counting down even while the field is
        // null and no players are scanned.
        if(mc.field_71441_e == null) return;
        List<EntityPlayer> players = mc.field_71441_e.field_73010_i;

        if(HousingUtil.config.detectHeadCrashItems) PlayerBookHelmetDetector.detect(players);
        if(HousingUtil.config.detectHandCrashItems) PlayerInvalidItemModelDetector.detect(players);
    }
}
