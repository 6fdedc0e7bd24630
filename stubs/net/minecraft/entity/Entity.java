// Stand-in for Minecraft 1.8.9's Entity: position, size and invisibility.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70130_N = 0.6f, field_70131_O = 1.8f;
    private boolean invisible;

    public Entity(World world) {
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    /**
     * Rebuilt from position and size on each call; the game returns a stored box.
     */
    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85f;
    }
}
