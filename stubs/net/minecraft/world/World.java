// Stand-in for Minecraft 1.8.9's World: its entities, players and scoreboard.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;

public abstract class World {
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();

    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    public boolean func_72838_d(Entity entity) {
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return field_72996_f.add(entity);
    }

    /**
     * Removes at once; the game marks it dead and drops it later.
     */
    public void func_72900_e(Entity entity) {
        field_73010_i.remove(entity);
        field_72996_f.remove(entity);
    }
}
