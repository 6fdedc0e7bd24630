// Stand-in for Forge 1.8.9's WorldEvent.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event {
    /**
     * Ignores world, which Forge stores.
     */
    public WorldEvent(World world) {
    }

    public static class Load extends WorldEvent {
        public Load(World world) {
            super(world);
        }
    }
}
