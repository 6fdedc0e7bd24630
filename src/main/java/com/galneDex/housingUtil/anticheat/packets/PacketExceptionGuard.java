/*
 * Netty handler that swallows IOException, ClassCastException and any exception whose direct cause
 * is an NBTException, printing one line instead; every other exception goes on down the pipeline.
 */
package com.galneDex.housingUtil.anticheat.packets;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;

import java.io.IOException;

import net.minecraft.nbt.NBTException;

public class PacketExceptionGuard extends ChannelDuplexHandler {

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        if (cause instanceof IOException || cause.getCause() instanceof NBTException || cause instanceof ClassCastException) {
            System.out.println("something happened idk what");
        } else ctx.fireExceptionCaught(cause);
    }
}
