// Stand-in for Minecraft 1.8.9's ModelManager: holds the missing model.
package net.minecraft.client.resources.model;

public class ModelManager {
    private final IBakedModel missingModel = new IBakedModel() {
    };

    public IBakedModel func_174951_a() {
        return missingModel;
    }
}
