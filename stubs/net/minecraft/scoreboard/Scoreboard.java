// Stand-in for Minecraft 1.8.9's Scoreboard: teams and display slots.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<>();
    private final ScoreObjective[] objectiveDisplaySlots = new ScoreObjective[19];

    public Collection<ScorePlayerTeam> func_96525_g() {
        return teams.values();
    }

    /**
     * Replaces a team of the same name; the game throws instead.
     */
    public ScorePlayerTeam func_96527_f(String name) {
        ScorePlayerTeam team = new ScorePlayerTeam(name);
        teams.put(name, team);
        return team;
    }

    public ScoreObjective func_96539_a(int slot) {
        return objectiveDisplaySlots[slot];
    }

    public void func_96530_a(int slot, ScoreObjective objective) {
        objectiveDisplaySlots[slot] = objective;
    }
}
