package com.galneDex.housingUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galneDex.housingUtil.handlers.ScoreboardHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The mod in the game stand-in, started once as Main starts it and played through Main's input lines.
public class HousingUtilTest {

    private static File config;

    @BeforeClass
    public static void startGame() throws Exception {
        // The game starts once for the whole class, so every test shares its state and must set
        // back any setting it changes.
        File gameDir = Files.createTempDirectory("housingutil").toFile();
        config = new File(gameDir, "config.json");
        // Saved settings: one default trusted player, and zoom moved from C (46) to Z (44).
        Files.write(config.toPath(), "{\"defaultTrustedPlayers\": \"Trusty\", \"zoomKeyBind\": {\"keyBinds\": [44]}}".getBytes("UTF-8"));
        Main.start(gameDir, "Player");
    }

    @Before
    public void newWorldAndTabList() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        // Drops every tab list entry but the own player, so no players carry over from an earlier
        // test.
        mc.field_71439_g.field_71174_a.playerInfoMap.keySet().retainAll(Collections.singleton(mc.field_71439_g.func_110124_au()));
        // Each test starts in a new world that has been ticked once.
        run("world\ntick");
    }

    private static String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Main prints game events such as "[chat]", "[server]" and "[render]" to System.out. They
        // are captured here, and the console is put back even if an input line throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (String line : String.join("\n", lines).split("\n")) Main.input(line);
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    private static String tap(String key) {
        return "press " + key + "\nrelease " + key;
    }

    private static void has(String out, String... texts) {
        for (String text : texts) assertTrue(out, out.contains(text));
    }

    private static int count(String out, String text) {
        // The limit -1 keeps trailing empty parts, so a match at the very end counts. "xa" splits
        // into ["x", ""], which gives 1, where the default split would give 0.
        return out.split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void huCommandAnswersEachOption() throws Exception {
        has(run("/hu help", "/hu guard", "/hu", "/hu untrust", "/hu untrust nobody"),
                "[chat] §e§lWELCOME TO HOUSINGUTIL", "[chat] §e§lGUARD MODE §8toggle with G",
                "Try /hu help|guard|untrust", "Try /hu untrust <player>", "Couldn't find nobody in trusted");
    }

    @Test
    public void packetGuardStopsOnlyKnownDecodingFailures() throws Exception {
        // An IOException, a ClassCastException or a RuntimeException caused by an NBTException is
        // held back. Any other exception still disconnects.
        String out = run("error java.io.IOException", "error java.lang.ClassCastException",
                "error java.lang.RuntimeException net.minecraft.nbt.NBTException");
        assertEquals(0, count(out, "[disconnect]"));
        has(run("error java.lang.IllegalStateException"), "[disconnect] java.lang.IllegalStateException");
    }

    @Test
    public void scoreboardHandlerReadsTheSidebarWithoutFormatting() {
        Minecraft mc = Minecraft.func_71410_x();
        Scoreboard board = mc.field_71441_e.func_96441_U();
        ScorePlayerTeam team = board.func_96527_f("team_3");
        team.func_96666_b("§aCoins: ");
        team.func_96662_c("§e42");
        board.func_96530_a(1, new ScoreObjective("§e§lHOUSING"));
        assertEquals("Coins: 42", ScoreboardHandler.getSidebarLine(3));
        assertEquals("HOUSING", ScoreboardHandler.getScoreboardTitle());
        ScoreboardHandler.print(); // missing lines are left out, not sent as null
        WorldClient world = mc.field_71441_e;
        mc.field_71441_e = null;
        assertNull(ScoreboardHandler.getSidebarLine(3));
        mc.field_71441_e = world;
    }

    @Test
    public void guardModeBoxesWhatItsSwitchesChoose() throws Exception {
        // By default only item frames are boxed, so Bob and Ghost are not drawn.
        String out = run(tap("G"), "itemframe 1 64 1", "join Bob 3 64 3", "join Ghost 5 64 5 invisible", "frame");
        has(out, "Guard mode §aenabled", "[render] 24 vertices from (0.75,0.00,0.75) to (1.25,0.50,1.25)");
        assertEquals(1, count(out, "[render]"));
        out = run("set highlightPlayers true", "set highlightItemFrames false", "frame");
        has(out, "[render] 24 vertices from (2.70,0.00,2.70) to (3.30,1.80,3.30)");
        assertEquals(1, count(out, "[render]"));
        out = run("set highlightInvisPlayers true", "set showGuidingLines true", "frame");
        has(out, "from (4.70,0.00,4.70)", "[render] 2 vertices from (0.00,0.90,0.00) to (3.00,1.53,3.00)");
        // Bob and Ghost each get a box and a guiding line: 4 draws.
        assertEquals(4, count(out, "[render]"));
        // Sets every switch back to its default and turns guard mode off again for the later
        // tests.
        out = run("set showGuidingLines false", "set highlightInvisPlayers false", "set highlightPlayers false",
                "set highlightItemFrames true", tap("G"), "frame");
        has(out, "Guard mode §cdisabled");
        assertEquals(0, count(out, "[render]"));
    }

    @Test
    public void selectionOverlayBoxesBothCornersUntilCleared() throws Exception {
        String a = "chat Position A set to 0, 0, 0.", b = "chat Position B set to 2, 1, 0.";
        String box = "[render] 24 vertices from (0.00,-64.00,0.00) to (3.00,-62.00,1.00) colour (1.00,0.00,0.00)";
        assertEquals(0, count(run(a, "frame"), "[render]"));
        has(run(b, "frame"), box);
        assertEquals(0, count(run("set showProtoolsOverlay false", "frame", "set showProtoolsOverlay true"), "[render]"));
        assertEquals(0, count(run("world", "frame"), "[render]"));
        String out = run(a, b, "/clearselection", "frame");
        has(out, "[server] /clearselection");
        assertEquals(0, count(out, "[render]"));
    }

    @Test
    public void bookOnTheHeadAlertsOncePerCooldown() throws Exception {
        String wearing = "is wearing a book";
        // Each player gets an alert. 599 ticks later neither repeats, and on the 600th tick both
        // alert again.
        assertEquals(2, count(run("join Eve 1 64 1 head=written_book", "join Wes 2 64 2 head=writable_book", "tick"), wearing));
        assertEquals(0, count(run("tick 599"), wearing));
        assertEquals(2, count(run("tick"), wearing));
    }

    @Test
    public void heldItemWithoutModelAlertsUnlessSwitchedOff() throws Exception {
        String out = run("join Mal 2 64 2 hand=stone:99", "join Sam 3 64 3 hand=stone:6", "tick");
        has(out, "§eMal §7is holding an item with an invalid model");
        assertEquals(1, count(out, "CRASH ITEM"));
        out = run("set detectHeadCrashItems false", "set detectHandCrashItems false", "join Ned 1 64 1 head=written_book hand=stone:99", "tick");
        // Set back on before the check, since the game is shared by later tests.
        run("set detectHeadCrashItems true", "set detectHandCrashItems true");
        assertEquals(0, count(out, "CRASH ITEM"));
    }

    @Test
    public void protoolsCommandsSendBlockIds() throws Exception {
        String out = run("//set pink_glass", "/fill pinkglass 35:14", "/set nosuchblock");
        assertEquals("[server] /set 95:6\n[server] /fill 95:6 35:14\n[chat] §cCouldn't find the block \"nosuchblock\"!\n", out);
        has(run("set replaceBlocksWithIDs false", "//set pink_glass", "set replaceBlocksWithIDs true"), "[server] //set pink_glass");
    }

    @Test
    public void blockIdListsMatchesUpToTheCap() throws Exception {
        String out = run("/blockid glass");
        has(out, "[chat] §e95:6 §7pink_glass");
        assertEquals(10, count(out, "[chat]"));
        assertEquals(5, count(run("set maxBlockIdEntries 5", "/blockid glass", "set maxBlockIdEntries 10"), "[chat]"));
        has(run("/blockid nosuchblock"), "§cNo blocks found matching \"nosuchblock\"!");
    }

    @Test
    public void tpCycleGoesForwardBackwardAndRepeats() throws Exception {
        String out = run("join Ann 0 64 0", "join Ben 0 64 0", "join Cat 0 64 0", "tick", tap("RIGHT"), tap("RIGHT"), tap("RIGHT"), tap("LEFT"), tap("UP"));
        // RIGHT wraps from the last name to the first and LEFT from the first to the last. UP
        // sends the current one again, and names go out in lowercase.
        assertEquals("[server] /tp ben\n[server] /tp cat\n[server] /tp ann\n[server] /tp cat\n[server] /tp cat\n", out);
    }

    @Test
    public void tpCycleLeavesOutTrustedPlayers() throws Exception {
        // DOWN trusts the current target. The cycle then skips Ben and the default-trusted Trusty,
        // so two RIGHT presses reach Ann twice.
        has(run("join Ann 0 64 0", "join Ben 0 64 0", "join Trusty 0 64 0", "tick", tap("RIGHT"), tap("DOWN")), "[server] /tp ben", "Added §eben");
        assertEquals(2, count(run("tick", tap("RIGHT"), tap("RIGHT")), "/tp ann"));
        has(run("/hu untrust Ben", "tick", tap("RIGHT")), "Removed §eBen", "[server] /tp ben");
        // updateDefaultTrustedIGNs adds the default names that are not yet trusted; here only Zed
        // is new.
        has(run("set defaultTrustedPlayers Trusty Zed", "set updateDefaultTrustedIGNs", "set defaultTrustedPlayers Trusty"), "(added 1)");
    }

    @Test
    public void tpCycleSkipsAnInvisibleTargetInTheSameDirection() throws Exception {
        run("join Ann 0 64 0", "join Ben 0 64 0 invisible", "join Cat 0 64 0", "tick");
        has(run(tap("RIGHT"), "tick"), "[server] /tp ben\n[chat] §6Player is invis, probably staff. Skipping...\n[server] /tp cat\n");
        has(run(tap("LEFT"), "tick"), "[server] /tp ben\n[chat] §6Player is invis, probably staff. Skipping...\n[server] /tp ann\n");
        // With every target invisible, each is visited once and the skipping ends.
        String out = run("leave Ann", "leave Cat", "join Dan 0 64 0 invisible", "tick", tap("RIGHT"), "tick", "tick", "tick");
        // Ben and Dan are both invisible, so each is visited once before the skipping stops.
        assertEquals(2, count(out, "/tp "));
    }

    @Test
    public void tpCycleKeepsItsPlaceWhenPlayersLeave() throws Exception {
        run("join A 0 64 0", "join B 0 64 0", "join C 0 64 0", "join D 0 64 0", "join E 0 64 0", "tick");
        // After reaching D, the next RIGHT goes to E even though A and D have left.
        has(run(tap("RIGHT"), tap("RIGHT"), tap("RIGHT"), "leave A", "leave D", "tick", tap("RIGHT")), "/tp d\n[server] /tp e\n");
    }

    @Test
    public void zoomHoldsWhileTheSavedKeyIsDown() throws Exception {
        // C no longer zooms, because the saved settings moved zoom to Z.
        has(run("press C", "frame", "release C"), "fov 1.0 gamma 100.0 sensitivity 0.5 ");
        has(run("press Z", "tick", "frame"), "fov -10.0 gamma 100.0 sensitivity 0.1 ");
        has(run("release Z", "tick", "frame"), "fov 1.0 gamma 100.0 sensitivity 0.5 ");
    }

    @Test
    public void fullbrightTogglesAndComesBackWithEachWorld() throws Exception {
        // A new world turns fullbright back on.
        has(run(tap("V"), "frame", tap("V"), "frame", tap("V"), "world", "frame"), "gamma 0.0", "gamma 100.0", "gamma 0.0", "gamma 100.0");
    }

    @Test
    public void flyboostMultipliesTheSpeedFlightBeganWith() throws Exception {
        run("set flyBoostAmplifier 3", "fly on", "tick 20");
        // Three times the speed flight began with: 3 × 0.05 = 0.15.
        assertEquals(0.15f, Minecraft.func_71410_x().field_71439_g.field_71075_bZ.func_75093_a(), 1e-6);
        run("fly off", "set flyBoostAmplifier 1");
    }

    @Test
    public void settingsAreSavedAndInvisiblePlayersNeedPlayers() throws Exception {
        // highlightInvisPlayers is locked while highlightPlayers is off, and the value stays
        // unchanged.
        has(run("set highlightInvisPlayers true"), "[menu] highlightInvisPlayers is locked");
        assertFalse(HousingUtil.config.highlightInvisPlayers);
        run("set maxBlockIdEntries 12");
        // A change from the menu is written to the file at once.
        has(new String(Files.readAllBytes(config.toPath()), "UTF-8"), "\"maxBlockIdEntries\": 12");
        run("set maxBlockIdEntries 10");
    }
}
