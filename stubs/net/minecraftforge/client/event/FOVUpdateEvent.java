// Stand-in for Forge 1.8.9's FOVUpdateEvent.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FOVUpdateEvent extends Event {
    public float newfov;

    /**
     * Ignores entity, which Forge keeps.
     */
    public FOVUpdateEvent(EntityPlayer entity, float fov) {
        newfov = fov;
    }
}
