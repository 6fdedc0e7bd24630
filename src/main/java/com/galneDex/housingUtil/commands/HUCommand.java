/*
 * Handles the /hu chat command: the first argument picks between printing the help text, printing
 * the guard mode feature list, or removing a name from TpCycle's trusted list.
 */
package com.galneDex.housingUtil.commands;

import com.galneDex.housingUtil.HousingUtil;
import com.galneDex.housingUtil.handlers.ChatHandler;
import com.galneDex.housingUtil.moderation.TpCycle;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;

public class HUCommand extends CommandBase {

    private static final String[] HELP_TEXT = new String[]
            {
                    "§e§lWELCOME TO HOUSINGUTIL",
                    "  §f/hu guard §7displays all guard mode features",
                    "  §f/blockid [search] §7displays all block IDs matching the search",
                    "  §a[RSHIFT] §7opens §9OneConfig §7settings menu"
            };

    /**
     * Built once when the class loads, so HousingUtil.config must already exist then, and the
     * keybind shown stays as it was at that moment even if the user rebinds it later.
     */
    private static final String[] GUARD_TEXT = new String[]
            {
                    "§e§lGUARD MODE §8toggle with " + HousingUtil.config.guardModeKeyBind.getDisplay(),
                    "§7- §fHighlight Item Frames",
                    "§7- §fShow invisible players",
            };

    @Override
    public String func_71517_b() {
        return "hu";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/hu option";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 0) {
            ChatHandler.sendMessage("§cInvalid command usage! Try /hu help|guard|untrust");
            return;
        }
        String option = args[0];
        // An option that matches no case falls through silently, with no message.
        switch (option) {
            case "help":
                ChatHandler.sendMessage(String.join("\n", HELP_TEXT));
                break;
            case "guard":
                ChatHandler.sendMessage(String.join("\n", GUARD_TEXT));
                break;
            case "untrust":
                // Only args[1] is used; TpCycle.untrust lowercases it before the lookup.
                if (args.length < 2) {
                    ChatHandler.sendMessage("§cInvalid usage! Try /hu untrust <player>");
                    break;
                }
                TpCycle.untrust(args[1]);
                break;
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Returns true for every sender, so no permission check applies.
        return true;
    }

}
