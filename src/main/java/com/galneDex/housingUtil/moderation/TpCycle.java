package com.galneDex.housingUtil.moderation;

import com.galneDex.housingUtil.HousingUtil;
import com.galneDex.housingUtil.handlers.ChatHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayer;

public class TpCycle {
    /**
     * Number of ticks after a teleport during which an invisible target causes an automatic skip.
     */
    private static final int INVIS_TICKS = 10;

    private static int tpTicks;
    /**
     * Lowercased names of players to cycle through; it stays null until the first tick with a
     * player and world, and keeps its order between ticks.
     */
    private static List<String> players;
    private static List<String> trustedPlayers = new ArrayList<>();
    private static int cycleIndex = 0;
    private static Runnable lastAction;
    /**
     * Invisible targets skipped in a row since the last key press; skipping stops before it would
     * come back round to a player already skipped.
     */
    private static int skips;

    /**
     * Checks for invis staff right after a teleport and skips past them.
     * Runs every tick to ensure correct index of players in list.
     */
    public static void tick() {
        // Counts down even when no world is loaded, so the invisibility window cannot outlast its
        // ten ticks.
        if (tpTicks > 0) tpTicks--;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;
        List<String> currentPlayers = new ArrayList<>();
        for (NetworkPlayerInfo info : mc.field_71439_g.field_71174_a.func_175106_d()) {
            String name = info.func_178845_a().getName().toLowerCase();
            // Trusted players and the local player are left out, so the cycle never lands on them.
            if (trustedPlayers != null && trustedPlayers.contains(name) || name.equals(mc.field_71439_g.func_70005_c_().toLowerCase())) // if name in trusted list or name is self
                continue;
            currentPlayers.add(name);
        }
        updatePlayerList(currentPlayers);

        if (!hasPlayers()) return;

        List<EntityPlayer> pEntities = mc.field_71441_e.field_73010_i;
        // With fewer than two loaded player entities only the local player can be present, so
        // there is nothing to check.
        if (pEntities.size() < 2) return;

        for (EntityPlayer pEntity : pEntities) {
            // Only the current target is checked, and only within the window after our own
            // teleport, so an invisible player seen later is not skipped.
            if (pEntity.getDisplayNameString().toLowerCase().equals(players.get(cycleIndex))
                    && pEntity.func_82150_aj()
                    && tpTicks > 0
                    && skips < players.size() - 1) {
                ChatHandler.sendMessage("§6Player is invis, probably staff. Skipping...");
                // Runs the last forward or backward step again, moving past the invisible player
                // in the same direction.
                repeat();
                break;
            }
        }

    }

    /**
     * @return false if there are no players to cycle through
     */
    private static boolean hasPlayers() {
        return players != null && !players.isEmpty();
    }

    /**
     * Updates the local list, keeping the order of players that are still online
     * @param newPlayers new list generated on tick()
     */
    private static void updatePlayerList(List<String> newPlayers) {
        if (players == null) {
            players = newPlayers;
            return;
        }

        /* Remove old players */
        Iterator<String> it = players.iterator();
        int i = 0;
        while (it.hasNext()) {
            String player = it.next();
            if (!newPlayers.contains(player)) { // Check if the player still exists
                it.remove(); // Remove safely using iterator
                // Decrementing when the removed entry is at or before the cursor keeps the cursor
                // on the same following player. For example, with [a,b,c] and cursor 1 on b,
                // removing a leaves [b,c] with cursor 0, still on b.
                if (i <= cycleIndex) { // Adjust index if the removed player is before the current cycle index
                    cycleIndex--;
                }
            } else i++; // i counts only the players kept, so it stays comparable to cycleIndex
        }

        /* Add new players */
        for (String player : newPlayers) {
            if (!players.contains(player)) {
                players.add(player);
            }
        }

        /* Ensure cycleIndex is still within bounds */
        if (cycleIndex < 0) cycleIndex = 0;
        // Keeps the cursor valid for players.get; an empty list leaves it at 0, and callers check
        // hasPlayers first.
        if (cycleIndex >= players.size()) cycleIndex = Math.max(0, players.size() - 1);
    }

    /**
     * Trust current player so they are ignored in cycle
     */
    public static void trust() {
        if (trustedPlayers == null || !hasPlayers()) return;

        // The name is only added to the trusted list here; it drops out of the cycle on the next
        // tick, when the list is rebuilt.
        trustedPlayers.add(players.get(cycleIndex));
        ChatHandler.sendMessage("§6Added §e" + players.get(cycleIndex) + " §6to trusted player list §8(/hu untrust)");
    }

    /**
     * Untrust player
     * @param player player to untrust
     */
    public static void untrust(String player) {
        // Names are stored lowercased, so the lookup ignores the case typed in the command.
        if (!trustedPlayers.contains(player.toLowerCase())) {
            ChatHandler.sendMessage("§cCouldn't find " + player + " in trusted player list!");
            return;
        }
        trustedPlayers.remove(player.toLowerCase());
        ChatHandler.sendMessage("§6Removed §e" + player + " §6from trusted player list");
    }

    /**
     * Populate startup data on startup
     */
    public static void register() {
        // An empty setting splits into a single empty string, which is then added as a trusted
        // name.
        String[] names = HousingUtil.config.defaultTrustedPlayers.split("\\s+");
        for (String name : names) {
            trustedPlayers.add(name.toLowerCase());
        }
    }

    /**
     * Called every time user clicks the update default trust IGNs button in config
     */
    public static void updateDefaultTrusted() {
        String[] names = HousingUtil.config.defaultTrustedPlayers.split("\\s+");
        int i = 0;
        for (String name : names) {
            // Skips names that are already trusted, so the count reports only new additions.
            if (!trustedPlayers.contains(name.toLowerCase())) {
                trustedPlayers.add(name.toLowerCase());
                i++;
            }
        }
        ChatHandler.sendMessage("§6Updated default trusted IGNs §8(added " + i + ")");
    }

    /**
     * Cycles forward through the players list.
     */
    public static void forward() {
        if (!hasPlayers()) return;
        cycleIndex++;
        // Wraps from the last player to the first.
        if (cycleIndex > players.size() - 1) cycleIndex = 0;
        tp(players.get(cycleIndex));
        // Stored so an invisible player skip can repeat the same direction.
        lastAction = TpCycle::forward;
    }

    /**
     * Cycles backward through the players list.
     */
    public static void backward() {
        if (!hasPlayers()) return;
        cycleIndex--;
        // Wraps from the first player to the last.
        if (cycleIndex < 0) cycleIndex = players.size() - 1;
        tp(players.get(cycleIndex));
        lastAction = TpCycle::backward;
    }

    /**
     * Teleports to the current player.
     * In the case where the player logged out, all indexes are moved lower
     * which means that we get a new player but same index.
     */
    public static void same() {
        if (!hasPlayers()) return;
        // Does not change lastAction, so an invisible player skip after this repeats the previous
        // forward or backward step.
        tp(players.get(cycleIndex));
    }

    /**
     * Runs the last ran action in the case where
     * someone was invis.
     */
    private static void repeat() {
        int skipped = skips + 1;
        if (lastAction != null) lastAction.run();
        skips = skipped;
    }

    /**
     * Sends the tp command to the server and starts the INVIS_TICKS window for the invis check
     * @param player The player name to tp to.
     */
    private static void tp(String player) {
        ChatHandler.sendCommand("tp " + player);
        // Starts or restarts the window in which tick checks whether the target is invisible.
        tpTicks = INVIS_TICKS;
        skips = 0;
    }

}
