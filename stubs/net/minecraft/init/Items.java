// Stand-in for Minecraft 1.8.9's Items: the books.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151099_bA = Item.func_111206_d("writable_book");
    public static final Item field_151164_bB = Item.func_111206_d("written_book");
}
