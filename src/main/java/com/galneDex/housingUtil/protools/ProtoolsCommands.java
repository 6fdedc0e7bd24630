/*
 * Registers client commands for set, fill, walls and wireframe, each with and without an extra
 * leading slash, plus the clearselection command. Each runs handleCommand, which either passes the
 * command through unchanged or, when replaceBlocksWithIDs is on, rewrites non-numeric arguments
 * into block IDs via BlockIDLookup before sending through ChatHandler.
 */
package com.galneDex.housingUtil.protools;

import com.galneDex.housingUtil.HousingUtil;
import com.galneDex.housingUtil.handlers.ChatHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.client.ClientCommandHandler;

public class ProtoolsCommands {

    private static String[] PROTOOL_COMMANDS = {"set", "fill", "walls", "wireframe"};

    private static CommandBase[] getFakeCommands() {
        // Twice the names plus one: with four names, indices 0 to 3 hold the plain names, 4 to 7
        // the slashed ones and 8 the clearselection command.
        CommandBase[] commands = new CommandBase[PROTOOL_COMMANDS.length * 2 + 1];

        for (int i = 0; i < PROTOOL_COMMANDS.length * 2; i++) {
            // For i = 5 this gives "/" + PROTOOL_COMMANDS[1], that is "/fill".
            String commandName = i < PROTOOL_COMMANDS.length ? PROTOOL_COMMANDS[i] : "/" + PROTOOL_COMMANDS[i % PROTOOL_COMMANDS.length];

            commands[i] = new CommandBase() {
                @Override
                public String func_71517_b() {
                    // commandName is declared inside the loop, so each command object keeps its
                    // own name.
                    return commandName;
                }

                @Override
                public String func_71518_a(ICommandSender sender) {
                    return "/" + commandName + "[args...]";
                }

                @Override
                public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
                    handleCommand(commandName, args);
                }

                @Override
                public boolean func_71519_b(ICommandSender sender) {
                    return true;
                }
            };
        }

        commands[commands.length - 1] = ProtoolSelectionOverlay.getFakeCommand();
        return commands;
    }

    /**
     * A case-insensitive prefix test, so "setblock" or "/Fill 1" also returns true.
     */
    public static boolean isProtoolsCommand(String command) {
        for (String protoolCommand : PROTOOL_COMMANDS) {
            if (command.toLowerCase().startsWith(protoolCommand) || command.toLowerCase().startsWith("/" + protoolCommand))
                return true;
        }
        return false;
    }

    private static void handleCommand(String name, String[] args) {
        if (!HousingUtil.config.replaceBlocksWithIDs) {
            // The name keeps any slash here, so "/fill a b" is sent as it came.
            ChatHandler.sendCommand(name + " " + String.join(" ", args));
            return;
        }

        // Only one leading slash is stripped.
        if (name.startsWith("/")) name = name.substring(1);
        String newCommand = name;

        for (String arg : args) {
            // Arguments starting with a digit are kept as is; others, including an empty one, are
            // looked up, so "/fill stone 2" becomes "fill", the ID found for stone, then "2".
            if (!arg.isEmpty() && Character.isDigit(arg.charAt(0))) newCommand += " " + arg;
            else {
                String blockID = BlockIDLookup.getBlockID(arg);

                if (blockID == null) {
                    // The first unknown name aborts the whole command and nothing is sent.
                    ChatHandler.sendMessage("§cCouldn't find the block \"" + arg + "\"!");
                    return;
                } else newCommand += " " + blockID;
            }
        }

        ChatHandler.sendCommand(newCommand);
    }

    public static void register() {
        for (CommandBase cmd : getFakeCommands())
            ClientCommandHandler.instance.func_71560_a(cmd);
    }
}
