// Stand-in for the host: Minecraft 1.8.9 with Forge, only as far as the mods need it. It makes the
// game, starts each @Mod class beside it as Forge does, joins a server (opens the connection, loads
// a world with the local player) and then plays one input line at a time (see the README).
package net.minecraft.client.main;

import cc.polyfrost.oneconfig.config.Config;
import cc.polyfrost.oneconfig.config.core.OneKeyBind;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.lwjgl.input.Keyboard;

public class Main {
    private static NetworkManager connection;

    public static void main(String[] args) throws Exception {
        File gameDir = new File("run");
        String username = "Player";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--gameDir")) gameDir = new File(args[i + 1]);
            if (args[i].equals("--username")) username = args[i + 1];
        }
        start(gameDir, username);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                input(line);
            } catch (Exception exception) {
                System.out.println("[host] can't do \"" + line + "\": " + exception);
            }
        }
    }

    public static void start(File gameDir, String username) throws Exception {
        gameDir.mkdirs();
        Minecraft mc = new Minecraft(gameDir);
        // Forge's part: the classes marked @Mod in the folder the game's classes come from.
        Path root = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(root).toArray(Path[]::new)) {
            String name = root.relativize(file).toString();
            if (!name.endsWith(".class")) continue;
            Class<?> type = Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false, Main.class.getClassLoader());
            if (!type.isAnnotationPresent(Mod.class)) continue;
            Object mod = type.newInstance();
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)
                        && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
                    // Only handlers taking FMLInitializationEvent are called. Forge also runs
                    // pre-initialization and post-initialization phases, which mods here never
                    // receive.
                    method.invoke(mod, new FMLInitializationEvent());
                }
            }
        }
        connection = new NetworkManager();
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent(connection));
        GameProfile profile = profile(username);
        mc.field_71439_g = new EntityPlayerSP(null, new NetHandlerPlayClient(), profile);
        mc.field_71439_g.field_70163_u = mc.field_71439_g.field_70137_T = 64;
        mc.field_71439_g.field_71174_a.playerInfoMap.put(profile.getId(), new NetworkPlayerInfo(profile));
        loadWorld();
    }

    public static void input(String line) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        String[] words = line.trim().split(" +");
        if (line.startsWith("/")) {
            if (ClientCommandHandler.instance.func_71556_a(player, line) == 0) player.func_71165_d(line);
            return;
        }
        switch (words[0]) {
            case "chat":
                ClientChatReceivedEvent chat = new ClientChatReceivedEvent((byte) 0, new ChatComponentText(line.substring(5)));
                MinecraftForge.EVENT_BUS.post(chat);
                // Shows chat.message without checking the result of post. In Forge's game, a
                // canceled chat event is not shown.
                player.func_145747_a(chat.message);
                break;
            case "press":
                OneKeyBind.keyDown(Keyboard.getKeyIndex(words[1]));
                break;
            case "release":
                OneKeyBind.keyUp(Keyboard.getKeyIndex(words[1]));
                break;
            case "tick":
                // Each tick posts only the two client tick phases. The game also ticks the world
                // and its entities, which this host leaves still, so previous and current
                // positions never change.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                break;
            case "frame":
                // The starting FOV is fixed at 1.0, whereas the game derives it from the player's
                // movement and flying state.
                FOVUpdateEvent fov = new FOVUpdateEvent(player, 1.0f);
                MinecraftForge.EVENT_BUS.post(fov);
                System.out.println("[frame] fov " + fov.newfov + " gamma " + mc.field_71474_y.field_74333_Y
                        + " sensitivity " + mc.field_71474_y.field_74341_c + " flyspeed " + player.field_71075_bZ.func_75093_a());
                // partialTicks is always 1 here, so interpolation lands on each entity's current
                // position. The game passes the fraction of the tick elapsed, from 0 to 1.
                MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0f));
                break;
            case "join":
                GameProfile profile = profile(words[1]);
                EntityPlayer other = new EntityPlayer(mc.field_71441_e, profile);
                place(other, words, 2);
                for (int i = 5; i < words.length; i++) {
                    if (words[i].equals("invisible")) other.func_82142_c(true);
                    if (words[i].startsWith("head=")) other.func_70062_b(4, itemStack(words[i].substring(5)));
                    if (words[i].startsWith("hand=")) other.func_70062_b(0, itemStack(words[i].substring(5)));
                }
                player.field_71174_a.playerInfoMap.put(profile.getId(), new NetworkPlayerInfo(profile));
                break;
            case "leave":
                player.field_71174_a.playerInfoMap.remove(profile(words[1]).getId());
                for (EntityPlayer entity : new ArrayList<>(mc.field_71441_e.field_73010_i)) {
                    if (entity.func_70005_c_().equals(words[1])) mc.field_71441_e.func_72900_e(entity);
                }
                break;
            case "itemframe":
                place(new EntityItemFrame(mc.field_71441_e), words, 1);
                break;
            case "fly":
                player.field_71075_bZ.field_75101_c = words[1].equals("on");
                player.field_71075_bZ.func_75092_a(0.05f);
                break;
            case "world":
                loadWorld();
                break;
            case "set":
                String[] option = line.trim().split(" +", 3);
                Config.set(option[1], option.length > 2 ? option[2] : "");
                break;
            case "error":
                Throwable error = words.length > 2
                        ? (Throwable) Class.forName(words[1]).getConstructor(Throwable.class).newInstance(exception(words[2]))
                        : exception(words[1]);
                connection.channel().pipeline().fireExceptionCaught(error);
                break;
            default:
                throw new IllegalArgumentException("unknown input");
        }
    }

    private static void loadWorld() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new WorldClient();
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(mc.field_71441_e));
    }

    private static GameProfile profile(String name) {
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    private static void place(Entity entity, String[] words, int from) {
        entity.field_70165_t = entity.field_70142_S = Double.parseDouble(words[from]);
        entity.field_70163_u = entity.field_70137_T = Double.parseDouble(words[from + 1]);
        entity.field_70161_v = entity.field_70136_U = Double.parseDouble(words[from + 2]);
        Minecraft.func_71410_x().field_71441_e.func_72838_d(entity);
    }

    private static ItemStack itemStack(String text) {
        String[] parts = text.split(":");
        Item item = Item.func_111206_d(parts[0]);
        if (item == null) throw new IllegalArgumentException("no item " + parts[0]);
        return new ItemStack(item, 1, parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    private static Throwable exception(String className) throws Exception {
        return (Throwable) Class.forName(className).getConstructor(String.class).newInstance("raised by the host");
    }
}
