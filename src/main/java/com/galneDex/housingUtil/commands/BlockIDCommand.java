/*
 * Client command that joins its arguments with underscores, searches BlockIDLookup with the result
 * and prints the key and value of each match, up to the configured maximum, or a red message when
 * nothing matches.
 */
package com.galneDex.housingUtil.commands;

import com.galneDex.housingUtil.HousingUtil;
import com.galneDex.housingUtil.handlers.ChatHandler;
import com.galneDex.housingUtil.protools.BlockIDLookup;

import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;

public class BlockIDCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "blockid";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/blockid [search]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // Without a search every entry matches, so the first ones of the list are shown.
        String search = String.join("_", args);
        Map<String, String> matches = BlockIDLookup.search(search);
        if (matches.isEmpty()) {
            ChatHandler.sendMessage("§cNo blocks found matching \"" + search + "\"!");
            return;
        }
        int shown = 0;
        for (Map.Entry<String, String> entry : matches.entrySet()) {
            // The post-increment tests the count before it rises. With a maximum of 3, entries 0
            // to 2 print and the fourth test breaks. A maximum of 0 prints nothing, and a negative
            // one never equals the count, so every match prints.
            if (shown++ == HousingUtil.config.maxBlockIdEntries) break;
            ChatHandler.sendMessage("§e" + entry.getKey() + " §7" + entry.getValue());
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Any sender may run it; no permission level is checked.
        return true;
    }

}
