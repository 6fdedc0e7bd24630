// Stand-in for Minecraft 1.8.9's NetHandlerPlayClient: the tab list.
package net.minecraft.client.network;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NetHandlerPlayClient {
    public final Map<UUID, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<>();

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return playerInfoMap.values();
    }
}
