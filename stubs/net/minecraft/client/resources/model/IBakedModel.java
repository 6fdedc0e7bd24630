// Stand-in for Minecraft 1.8.9's IBakedModel.
package net.minecraft.client.resources.model;

public interface IBakedModel {
}
