// Stand-in for Minecraft 1.8.9's NetworkPlayerInfo: a tab list entry.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo {
    private final GameProfile gameProfile;

    public NetworkPlayerInfo(GameProfile profile) {
        gameProfile = profile;
    }

    public GameProfile func_178845_a() {
        return gameProfile;
    }
}
