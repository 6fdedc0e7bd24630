// Stand-in for Minecraft 1.8.9's ItemStack.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private final int itemDamage;

    /**
     * Ignores amount, which the game stores.
     */
    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        itemDamage = meta;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return itemDamage;
    }
}
