// Stand-in for Minecraft 1.8.9's Item: the items the host stand-in can hand out, by name, each with
// the highest metadata its models are made for.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
    private static final Map<String, Item> REGISTRY = new HashMap<>();
    public final int highestMetadata;

    static {
        new Item("stone", 6);
        new Item("writable_book", 0);
        new Item("written_book", 0);
    }

    private Item(String name, int highestMetadata) {
        this.highestMetadata = highestMetadata;
        REGISTRY.put(name, this);
    }

    /**
     * Numeric ids give null, unlike the game.
     */
    public static Item func_111206_d(String name) {
        return REGISTRY.get(name.replace("minecraft:", ""));
    }
}
