package com.galneDex.housingUtil.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumChatFormatting;

public class ScoreboardHandler {

    private static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Prints all sidebar lines to chat.
     */
    public static void print() {
        // Reads lines 1 to 8; a missing line is left out.
        for (int i = 1; i < 9; i++) {
            String line = getSidebarLine(i);
            if (line != null) ChatHandler.sendMessage(line);
        }
    }

    /**
     * Get one sidebar line.
     * @param line line index, 1 - 8
     * @return Full line cleared of the §f §c §r characters.
     */
    public static String getSidebarLine(int line) {
        Scoreboard sb = getScoreboard();
        if (sb == null) return null;
        for (ScorePlayerTeam team : sb.func_96525_g()) {
            // Sidebar lines are matched by team names of the form "team_" plus the index, and each
            // line's text is the team prefix joined to its suffix, with formatting codes removed.
            if (team.func_96661_b().equals("team_" + line))
                return EnumChatFormatting.func_110646_a(team.func_96668_e() + team.func_96663_f());
        }
        return null;
    }

    /**
     * Gets the scoreboard title.
     * @return the cleaned up scoreboard title
     */
    public static String getScoreboardTitle() {
        Scoreboard sb = getScoreboard();
        if (sb == null) return null;
        // Display slot 1 is the sidebar; returns null when no objective is shown there.
        ScoreObjective obj = sb.func_96539_a(1);
        if (obj == null) return null;
        return EnumChatFormatting.func_110646_a(obj.func_96678_d());
    }

    /**
     * Gets the scoreboard of the world.
     * @return current world scoreboard
     */
    public static Scoreboard getScoreboard() {
        // Returns null outside a world, and callers above pass that null on.
        if (mc.field_71441_e == null) return null;
        return mc.field_71441_e.func_96441_U();
    }
}
