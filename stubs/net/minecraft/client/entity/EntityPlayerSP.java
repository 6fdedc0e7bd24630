// Stand-in for Minecraft 1.8.9's EntityPlayerSP, the local player: what it sends to the server
// prints as "[server] <line>", each line that reaches its chat as "[chat] <line>".
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer implements ICommandSender {
    public final NetHandlerPlayClient field_71174_a;

    public EntityPlayerSP(World world, NetHandlerPlayClient sendQueue, GameProfile profile) {
        super(world, profile);
        field_71174_a = sendQueue;
    }

    public void func_71165_d(String message) {
        System.out.println("[server] " + message);
    }

    @Override
    public void func_145747_a(IChatComponent component) {
        for (String line : component.func_150260_c().split("\n")) {
            System.out.println("[chat] " + line);
        }
    }
}
