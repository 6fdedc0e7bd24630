// Stand-in for Minecraft 1.8.9's PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75101_c;
    private float flySpeed = 0.05f;

    public float func_75093_a() {
        return flySpeed;
    }

    public void func_75092_a(float speed) {
        flySpeed = speed;
    }
}
