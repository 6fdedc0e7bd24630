// Stand-in for Minecraft 1.8.9's ItemModelMesher: a model for each item's metadata from 0 up to
// the highest the item was made with, and the missing model for any other.
package net.minecraft.client.renderer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemModelMesher {
    private final Map<List<Object>, IBakedModel> models = new HashMap<>();
    private final ModelManager modelManager = new ModelManager();

    public IBakedModel func_178089_a(ItemStack stack) {
        Item item = stack.func_77973_b();
        int meta = stack.func_77960_j();
        if (meta < 0 || meta > item.highestMetadata) return modelManager.func_174951_a();
        return models.computeIfAbsent(Arrays.asList(item, meta), key -> new IBakedModel() {
        });
    }

    public ModelManager func_178083_a() {
        return modelManager;
    }
}
