// Stand-in for Forge 1.8.9's ClientCommandHandler: runs a typed "/name args" when a client command
// of that name is registered.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, ICommand> commandMap = new HashMap<>();

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    /**
     * @return 1 when a command ran, 0 when no client command has that name, -1 when it failed
     */
    public int func_71556_a(ICommandSender sender, String message) {
        String[] words = message.trim().substring(message.trim().startsWith("/") ? 1 : 0).split(" ");
        ICommand command = commandMap.get(words[0]);
        if (command == null) return 0;
        try {
            if (!command.func_71519_b(sender)) throw new CommandException("You do not have permission to use this command.");
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException exception) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + exception.getMessage()));
            return -1;
        }
    }
}
