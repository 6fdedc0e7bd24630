// Stand-in for Minecraft 1.8.9's ScorePlayerTeam.
package net.minecraft.scoreboard;

public class ScorePlayerTeam {
    private final String registeredName;
    private String namePrefix = "", nameSuffix = "";

    public ScorePlayerTeam(String name) {
        registeredName = name;
    }

    public String func_96661_b() {
        return registeredName;
    }

    public String func_96668_e() {
        return namePrefix;
    }

    public String func_96663_f() {
        return nameSuffix;
    }

    /**
     * Accepts null here and below; the game's setters throw.
     */
    public void func_96666_b(String prefix) {
        namePrefix = prefix;
    }

    public void func_96662_c(String suffix) {
        nameSuffix = suffix;
    }
}
