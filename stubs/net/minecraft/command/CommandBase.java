// Stand-in for Minecraft 1.8.9's CommandBase.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
}
