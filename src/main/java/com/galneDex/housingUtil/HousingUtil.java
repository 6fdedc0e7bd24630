/*
 * Client-only Forge mod entry point. Initialization builds the static config, calls each feature's
 * register method, adds two client commands and subscribes this object to the Forge bus. From then
 * on it runs three ticking features once per client tick, at the tick's end, and adds a packet
 * exception guard to each new server connection's Netty pipeline.
 */
package com.galneDex.housingUtil;

import com.galneDex.housingUtil.anticheat.crashItems.CrashItemDetection;
import com.galneDex.housingUtil.anticheat.guardMode.GuardMode;
import com.galneDex.housingUtil.anticheat.packets.PacketExceptionGuard;
import com.galneDex.housingUtil.commands.BlockIDCommand;
import com.galneDex.housingUtil.commands.HUCommand;
import com.galneDex.housingUtil.config.HUConfig;
import com.galneDex.housingUtil.handlers.ChatHandler;
import com.galneDex.housingUtil.moderation.Moderation;
import com.galneDex.housingUtil.protools.BlockIDLookup;
import com.galneDex.housingUtil.protools.ProtoolSelectionOverlay;
import com.galneDex.housingUtil.protools.ProtoolsCommands;
import com.galneDex.housingUtil.qol.QOL;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

@Mod(modid = "housingutil", name = "Housing Util", version = "1.0", clientSideOnly = true)
public class HousingUtil {

    /**
     * Null until init builds it; features reach it statically, so none of them may read it
     * earlier.
     */
    public static HUConfig config;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The config comes first: the features and HUCommand read it as they load.
        config = new HUConfig();
        ChatHandler.register();
        QOL.register();
        Moderation.register();
        GuardMode.register();
        BlockIDLookup.register();
        ProtoolSelectionOverlay.register();
        ProtoolsCommands.register();
        ClientCommandHandler.instance.func_71560_a(new HUCommand());
        ClientCommandHandler.instance.func_71560_a(new BlockIDCommand());
        // Without this registration the tick and connect handlers below are never called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Forge posts each tick at its START and END; the features run once, at the end.
        if (event.phase != TickEvent.Phase.END) return;
        CrashItemDetection.tick();
        QOL.tick();
        Moderation.tick();
    }

    @SubscribeEvent
    public void onConnect(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        // Each connection gets its own guard, placed directly ahead of the handler named
        // packet_handler. Netty's addBefore throws if that name is absent or if the guard's name
        // is already taken in this pipeline.
        event.manager.channel().pipeline().addBefore("packet_handler", "housingutil:packet_guard", new PacketExceptionGuard());
    }
}
