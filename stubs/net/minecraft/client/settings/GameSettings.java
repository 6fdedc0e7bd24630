// Stand-in for Minecraft 1.8.9's GameSettings.
package net.minecraft.client.settings;

public class GameSettings {
    public float field_74333_Y = 0f;
    public float field_74341_c = 0.5f;
}
