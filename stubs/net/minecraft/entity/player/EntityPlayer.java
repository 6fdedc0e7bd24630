// Stand-in for Minecraft 1.8.9's EntityPlayer: profile, abilities, held item and armour.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final GameProfile gameProfile;
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityPlayer(World world, GameProfile gameProfile) {
        super(world);
        this.gameProfile = gameProfile;
    }

    public String func_70005_c_() {
        return gameProfile.getName();
    }

    public String getDisplayNameString() {
        return func_70005_c_();
    }

    public UUID func_110124_au() {
        return gameProfile.getId();
    }

    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    public ItemStack func_82169_q(int slot) {
        return equipment[slot + 1];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }
}
