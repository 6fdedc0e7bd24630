/*
 * Declares the mod's OneConfig settings page: each annotated public field becomes one option,
 * grouped by category and subcategory, and other classes read the field values directly. The
 * constructor wires the keybind fields to actions in GuardMode, TpCycle, Zoom and Fullbright, and
 * links the invisible-player switch to the player highlight switch. Two options feed TpCycle: the
 * default trusted name text and a button that reloads it.
 */
package com.galneDex.housingUtil.config;

import cc.polyfrost.oneconfig.config.Config;
import cc.polyfrost.oneconfig.config.annotations.Button;
import cc.polyfrost.oneconfig.config.annotations.Color;
import cc.polyfrost.oneconfig.config.annotations.KeyBind;
import cc.polyfrost.oneconfig.config.annotations.Slider;
import cc.polyfrost.oneconfig.config.annotations.Switch;
import cc.polyfrost.oneconfig.config.annotations.Text;
import cc.polyfrost.oneconfig.config.core.OneColor;
import cc.polyfrost.oneconfig.config.core.OneKeyBind;
import cc.polyfrost.oneconfig.config.data.Mod;
import cc.polyfrost.oneconfig.config.data.ModType;

import com.galneDex.housingUtil.anticheat.guardMode.GuardMode;
import com.galneDex.housingUtil.moderation.TpCycle;
import com.galneDex.housingUtil.qol.Fullbright;
import com.galneDex.housingUtil.qol.Zoom;

import org.lwjgl.input.Keyboard;

public class HUConfig extends Config {

    public HUConfig() {
        super(new Mod("Housing Util", ModType.UTIL_QOL), "config.json");
        // Java runs the field initializers right after super(), so by this point every field holds
        // its default and initialize() sees the full set of options.
        initialize();
        // Each keybind is tied to its action here; pressing the key runs the method reference,
        // e.g. the right arrow default calls TpCycle.forward.
        registerKeyBind(guardModeKeyBind, GuardMode::toggle);
        registerKeyBind(tpCycleForwardKeyBind, TpCycle::forward);
        registerKeyBind(tpCycleBackwardKeyBind, TpCycle::backward);
        registerKeyBind(tpCycleSameKeyBind, TpCycle::same);
        registerKeyBind(tpCycleTrustKeyBind, TpCycle::trust);
        registerKeyBind(zoomKeyBind, Zoom::on);
        registerKeyBind(fullBrightKeyBind, Fullbright::toggle);
        // The invisible-player switch depends on highlightPlayers; the lambda reads the field on
        // every check, so flipping the switch takes effect without a restart.
        addDependency("highlightInvisPlayers", () -> highlightPlayers);
    }

    // === Moderation ===

    // == Teleport Cycling ==
    @KeyBind(
            name = "Cycle teleport forward",
            size = 2,
            category = "Moderation",
            subcategory = "Teleport Cycling"
    )
    public OneKeyBind tpCycleForwardKeyBind = new OneKeyBind(Keyboard.KEY_RIGHT);

    @KeyBind(
            name = "Cycle teleport backward",
            size = 2,
            category = "Moderation",
            subcategory = "Teleport Cycling"
    )
    public OneKeyBind tpCycleBackwardKeyBind = new OneKeyBind(Keyboard.KEY_LEFT);

    @KeyBind(
            name = "Repeat teleport",
            size = 2,
            category = "Moderation",
            subcategory = "Teleport Cycling"
    )
    public OneKeyBind tpCycleSameKeyBind = new OneKeyBind(Keyboard.KEY_UP);

    /**
     * Down arrow by default; TpCycle.trust adds the player at the current cycle index, and /hu
     * untrust removes them again.
     */
    @KeyBind(
            name = "Trust player",
            description = "Ignore player when teleporting",
            size = 2,
            category = "Moderation",
            subcategory = "Teleport Cycling"
    )
    public OneKeyBind tpCycleTrustKeyBind = new OneKeyBind(Keyboard.KEY_DOWN);

    /**
     * Read by TpCycle.register at startup and by updateDefaultTrusted on the button below; both
     * split on runs of whitespace and lowercase each name, so "Foo  BAR" gives foo and bar.
     */
    @Text(
            name = "Default trusted player IGNs (separated by spaces)",
            multiline = true,
            category = "Moderation",
            subcategory = "Teleport Cycling"
    )
    public String defaultTrustedPlayers = "";

    /**
     * Holding a Runnable lets the button run it on click; updateDefaultTrusted only adds names not
     * yet trusted and reports how many it added, so names deleted from the text stay trusted until
     * /hu untrust.
     */
    @Button(
            name = "Update default trusted IGNs",
            text = "Update",
            category = "Moderation",
            subcategory = "Teleport Cycling"
    )
    public Runnable updateDefaultTrustedIGNs = TpCycle::updateDefaultTrusted;


    // === Anticheat ===

    // == Crash items ==
    @Switch(
            name = "Detect crash books in head slots",
            size = 2,
            category = "Anticheat"
    )
    public boolean detectHeadCrashItems = true;

    @Switch(
            name = "Detect crash items in hand slots",
            size = 2,
            category = "Anticheat"
    )
    public boolean detectHandCrashItems = true;

    // == Guard Mode ==
    @KeyBind(
            name = "Guard Mode Keybind",
            description = "Keybind which toggles features like item frame highlighting etc.",
            size = 2,
            category = "Guard Mode"
    )
    public OneKeyBind guardModeKeyBind = new OneKeyBind(Keyboard.KEY_G);

    @Switch(
            name = "Highlight Item Frames",
            size = 2,
            category = "Guard Mode"
    )
    public boolean highlightItemFrames = true;

    /**
     * Off by default; while off, the invisible-player switch below cannot be changed because of
     * the dependency set in the constructor.
     */
    @Switch(
            name = "Highlight players",
            size = 2,
            category = "Guard Mode"
    )
    public boolean highlightPlayers = false;

    @Switch(
            name = "Highlight invisible players",
            size = 2,
            category = "Guard Mode"
    )
    public boolean highlightInvisPlayers = false;

    @Switch(
            name = "Show guiding lines",
            size = 2,
            category = "Guard Mode"
    )
    public boolean showGuidingLines = false;

    // === Quality Of Life ===
    @KeyBind(
            name = "Zoom Keybind",
            size = 2,
            category = "QOL"
    )
    public OneKeyBind zoomKeyBind = new OneKeyBind(Keyboard.KEY_C);

    @KeyBind(
            name = "Fullbright Keybind",
            size = 2,
            category = "QOL"
    )
    public OneKeyBind fullBrightKeyBind = new OneKeyBind(Keyboard.KEY_V);

    /**
     * Written fully qualified because a bare Number would name java.lang.Number, which every Java
     * file imports implicitly; the value is bounded to 1 through 5.
     */
    @cc.polyfrost.oneconfig.config.annotations.Number(
            name = "Flyboost amplifier (1 - 5)",
            description = "1 means default fly speed",
            min = 1,
            max = 5,
            size = 2,
            category = "QOL"
    )
    public int flyBoostAmplifier = 1;

    @Switch(
            name = "Highlight Protools selection bounding box",
            description = "Shows an always visible bounding box around your Protools area selections",
            size = 2,
            category = "Protools"
    )
    public boolean showProtoolsOverlay = true;

    @Switch(
            name = "Replace block names with their block IDs",
            description = "eg. replaces \"pink_glass\"/\"pinkglass\" with \"95:6\" in commands like /set, /fill, etc.",
            size = 2,
            category = "Protools"
    )
    public boolean replaceBlocksWithIDs = true;

    /**
     * The slider keeps the value between 5 and 25 in whole steps, starting at 10.
     */
    @Slider(
            name = "Maximum amount of searches displayed by /blockid",
            min = 5,
            max = 25,
            step = 1,
            category = "Protools"
    )
    public int maxBlockIdEntries = 10;


    // == Protools ==
    @Color(
            name = "Bounding Box Color",
            size = 2,
            category = "Protools"
    )
    public OneColor protoolsOverlayColor = new OneColor(255, 0, 0);

}
