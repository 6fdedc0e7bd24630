// Stand-in for Minecraft 1.8.9's Minecraft: the game, as Main sets it up.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static Minecraft theMinecraft;
    public final File field_71412_D;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    /**
     * Built with defaults here; the game builds its settings from options.txt in the game folder.
     */
    public GameSettings field_71474_y = new GameSettings();
    private final RenderItem renderItem = new RenderItem();

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }
}
