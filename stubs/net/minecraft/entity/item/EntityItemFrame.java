// Stand-in for Minecraft 1.8.9's EntityItemFrame.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
    public EntityItemFrame(World world) {
        super(world);
        field_70130_N = 0.5f;
        field_70131_O = 0.5f;
    }
}
