package com.galneDex.housingUtil.anticheat.crashItems;

import com.galneDex.housingUtil.handlers.ChatHandler;
import com.galneDex.housingUtil.util.AlertCooldown;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Alerts about players wearing a written book or a book and quill, which can crash clients that
 * render it.
 */
public class PlayerBookHelmetDetector {

    /**
     * 20 * 30 = 600 ticks, or 30 seconds at 20 ticks a second. Each player is alerted at most once
     * per span, counted separately for each player.
     */
    private static final AlertCooldown cooldown = new AlertCooldown(20 * 30);

    public static void detect(List<EntityPlayer> players) {
        for (EntityPlayer player : players) {
            // Armour slot 3 is the helmet.
            ItemStack helmet = player.func_82169_q(3);
            // An empty helmet slot is null.
            if (helmet == null) continue;
            if (helmet.func_77973_b() == Items.field_151164_bB || helmet.func_77973_b() == Items.field_151099_bA) {
                cooldown.alert(player.func_110124_au(), () ->
                        ChatHandler.sendMessage("§c§lCRASH ITEM §e" + player.func_70005_c_() + " §7is wearing a book on their head"));
            }
        }
    }
}
