// Stand-in for OneConfig's OneKeyBind: LWJGL key codes. Main reports the keys held down here, and
// a registered keybind's action runs when its keys go down.
package cc.polyfrost.oneconfig.config.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.input.Keyboard;

public class OneKeyBind {
    private static final Set<Integer> HELD_KEYS = new HashSet<>();
    private static final List<OneKeyBind> REGISTERED = new ArrayList<>();
    protected ArrayList<Integer> keyBinds = new ArrayList<>();
    protected transient Runnable runnable;

    public OneKeyBind(int... keys) {
        for (int key : keys) keyBinds.add(key);
    }

    public String getDisplay() {
        List<String> names = new ArrayList<>();
        for (int key : keyBinds) names.add(Keyboard.getKeyName(key));
        return String.join(" + ", names);
    }

    public boolean isActive() {
        return !keyBinds.isEmpty() && HELD_KEYS.containsAll(keyBinds);
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
        // Unlike OneConfig's setRunnable, which only stores the action, this also registers the
        // bind; in OneConfig, Config.registerKeyBind hands the bind to its keybind handler.
        REGISTERED.add(this);
    }

    public static void keyDown(int key) {
        if (!HELD_KEYS.add(key)) return;
        for (OneKeyBind keyBind : REGISTERED) {
            if (keyBind.keyBinds.contains(key) && keyBind.isActive()) keyBind.runnable.run();
        }
    }

    public static void keyUp(int key) {
        HELD_KEYS.remove(key);
    }
}
