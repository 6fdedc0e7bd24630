/*
 * Tracks two selection corners announced in chat and outlines the region between them in the
 * world. handleChat, subscribed through ChatHandler, stores corner A or B from lines such as
 * "Position A set to 10, 64, -3."; a Forge render hook then draws a box once both are set and the
 * config flag allows it. The corners are shared static state, cleared on every world load and by
 * the clearselection client command, which also passes the same name on through ChatHandler.
 */
package com.galneDex.housingUtil.protools;

import cc.polyfrost.oneconfig.config.core.OneColor;

import com.galneDex.housingUtil.HousingUtil;
import com.galneDex.housingUtil.handlers.ChatHandler;
import com.galneDex.housingUtil.util.DrawUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ProtoolSelectionOverlay {

    public static final String RESET_COMMAND = "clearselection";
    /**
     * The whole text must match; coordinates are integers and may be negative.
     */
    private static final Pattern PATTERN = Pattern.compile("^Position ([AB]) set to (-?\\d+), (-?\\d+), (-?\\d+)\\.$");
    /**
     * Either may be null, and nothing is drawn until both are set.
     */
    private static Vec3 posA, posB;
    
    public static void register() {
        ChatHandler.subscribeChat(ProtoolSelectionOverlay::handleChat);
        // The instance registered here only serves the two @SubscribeEvent methods; the corner
        // state itself is static.
        MinecraftForge.EVENT_BUS.register(new ProtoolSelectionOverlay());
    }

    public static CommandBase getFakeCommand() {
        return new CommandBase() {
            @Override
            public String func_71517_b() {
                return RESET_COMMAND;
            }

            @Override
            public String func_71518_a(ICommandSender sender) {
                return "/" + RESET_COMMAND;
            }

            // Clears the corners before passing RESET_COMMAND to ChatHandler.sendCommand, so the
            // outline vanishes without waiting for any reply.
            @Override
            public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
                reset();
                ChatHandler.sendCommand(RESET_COMMAND);
            }

            @Override
            public boolean func_71519_b(ICommandSender sender) {
                return true;
            }
        };
    }

    private static void handleChat(IChatComponent text) {
        Matcher matcher = PATTERN.matcher(text.func_150260_c());
        if (!matcher.matches()) return;

        String position = matcher.group(1);
        // A digit run outside int range makes parseInt throw.
        int x = Integer.parseInt(matcher.group(2));
        int y = Integer.parseInt(matcher.group(3));
        int z = Integer.parseInt(matcher.group(4));

        Vec3 pos = new Vec3(x, y, z);

        switch (position) {
            case "A": posA = pos; break;
            case "B": posB = pos; break;
        }
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (HousingUtil.config.showProtoolsOverlay) draw(event);
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        // Otherwise corners from the previous world would still be outlined in the new one.
        reset();
    }

    private static void draw(RenderWorldLastEvent event) {
        if (posA == null || posB == null) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        double minX = Math.min(posA.field_72450_a, posB.field_72450_a);
        double minY = Math.min(posA.field_72448_b, posB.field_72448_b);
        double minZ = Math.min(posA.field_72449_c, posB.field_72449_c);

        // Adding 1 makes the box enclose whole blocks: corners (0, 64, 0) and (2, 64, -1) give min
        // (0, 64, -1) and max (3, 65, 1).
        double maxX = Math.max(posA.field_72450_a, posB.field_72450_a) + 1;
        double maxY = Math.max(posA.field_72448_b, posB.field_72448_b) + 1;
        double maxZ = Math.max(posA.field_72449_c, posB.field_72449_c) + 1;

        AxisAlignedBB box = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);

        float partialTicks = event.partialTicks;
        // Interpolates between the previous and current values by partialTicks so the box stays
        // steady between ticks.
        double x = mc.field_71439_g.field_70142_S + (mc.field_71439_g.field_70165_t - mc.field_71439_g.field_70142_S) * partialTicks;
        double y = mc.field_71439_g.field_70137_T + (mc.field_71439_g.field_70163_u - mc.field_71439_g.field_70137_T) * partialTicks;
        double z = mc.field_71439_g.field_70136_U + (mc.field_71439_g.field_70161_v - mc.field_71439_g.field_70136_U) * partialTicks;

        // Shifts the box by the negated interpolated position, giving coordinates relative to that
        // position.
        box = box.func_72317_d(-x, -y, -z);
        OneColor color = HousingUtil.config.protoolsOverlayColor;
        // Channels are divided by 256 into floats, so 255 becomes about 0.996.
        DrawUtil.drawBox(box, color.getRed() / 256f, color.getGreen() / 256f, color.getBlue() / 256f);
    }

    public static void reset() {
        posA = null;
        posB = null;
    }
}
