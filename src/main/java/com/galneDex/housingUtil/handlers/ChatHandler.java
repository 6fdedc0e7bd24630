/*
 * Keeps two static lists of listeners, one for chat lines and one for action bar text, and fans
 * every received client chat event out to one of them. Also offers helpers that print a local
 * message to the player or send a slash command, both doing nothing while no player exists.
 */
package com.galneDex.housingUtil.handlers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ChatHandler {

    /**
     * Never emptied; subscribers run in the order they subscribed.
     */
    private static final List<ChatFunction> chatSubscribers = new ArrayList<>();
    private static final List<ChatFunction> actionBarSubscribers = new ArrayList<>();

    public static void subscribeChat(ChatFunction func) {
        chatSubscribers.add(func);
    }

    public static void subscribeActionBar(ChatFunction func) {
        actionBarSubscribers.add(func);
    }

    @FunctionalInterface
    public interface ChatFunction {
        void execute(IChatComponent message);
    }

    /**
     * Sends a message to the local player.
     * @param message The text to send with formatting.
     */
    public static void sendMessage(String message) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null) {
            mc.field_71439_g.func_145747_a(new ChatComponentText(message));
        }
    }

    /**
     * Sends a command to the server.
     * @param command The command which is being sent eg. tp, gamemode etc.
     */
    public static void sendCommand(String command) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null) {
            // Callers omit the slash; "tp name" goes out as "/tp name".
            mc.field_71439_g.func_71165_d("/" + command);
        }
    }

    /**
     * Registers the class with MinecraftForge#EVENT_BUS
     */
    public static void register() {
        // A fresh instance is registered because onChatReceived is an instance method; the
        // subscriber lists are static, so calling this twice would deliver every message twice.
        MinecraftForge.EVENT_BUS.register(new ChatHandler());
    }

    @SubscribeEvent
    public void onChatReceived(ClientChatReceivedEvent event) {
        // Type 2 goes to action bar subscribers; every other type goes to chat subscribers.
        broadcast(event.message, event.type == 2);
    }

    public static void broadcast(IChatComponent message, boolean overlay) {
        if (overlay) {
            for (ChatFunction actionBarSubscriber : actionBarSubscribers) {
                actionBarSubscriber.execute(message);
            }
        } else {
            for (ChatFunction chatSubscriber : chatSubscribers) {
                chatSubscriber.execute(message);
            }
        }
    }

}
