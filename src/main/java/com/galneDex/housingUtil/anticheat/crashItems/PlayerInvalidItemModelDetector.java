/*
 * Checks each given player's held stack against the game's single missing-model instance and posts
 * a chat alert through a cooldown that is handed the player's UUID; empty hands are skipped.
 */
package com.galneDex.housingUtil.anticheat.crashItems;

import com.galneDex.housingUtil.handlers.ChatHandler;
import com.galneDex.housingUtil.util.AlertCooldown;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Alerts about players holding an item that has no model, such as one with an invalid metadata.
 */
public class PlayerInvalidItemModelDetector {

    private static final AlertCooldown cooldown = new AlertCooldown(20 * 30);

    public static void detect(List<EntityPlayer> players) {
        ItemModelMesher mesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        for (EntityPlayer player : players) {
            ItemStack held = player.func_70694_bm();
            if (held == null) continue;
            // A stack with no registered model resolves to the model manager's missing model, so
            // comparing by identity with that one instance flags it.
            if (mesher.func_178089_a(held) == mesher.func_178083_a().func_174951_a()) {
                cooldown.alert(player.func_110124_au(), () ->
                        ChatHandler.sendMessage("§c§lCRASH ITEM §e" + player.func_70005_c_() + " §7is holding an item with an invalid model"));
            }
        }
    }
}
