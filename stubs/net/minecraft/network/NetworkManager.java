// Stand-in for Minecraft 1.8.9's NetworkManager: the "packet_handler" of a real netty
// EmbeddedChannel. An exception that reaches it would end the connection: it prints
// "[disconnect] <exception>" and, unlike the game, keeps the channel open for the next lines.
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.embedded.EmbeddedChannel;

public class NetworkManager extends ChannelInboundHandlerAdapter {
    private final Channel channel = new EmbeddedChannel(new ChannelInitializer<Channel>() {
        @Override
        protected void initChannel(Channel channel) {
            channel.pipeline().addLast("packet_handler", NetworkManager.this);
        }
    });

    public Channel channel() {
        return channel;
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        System.out.println("[disconnect] " + cause);
    }
}
