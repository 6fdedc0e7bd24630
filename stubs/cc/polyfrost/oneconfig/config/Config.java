// Stand-in for OneConfig's Config: the option fields (the public ones) are read from the config file
// in the game folder (written with the defaults when absent) and saved there; set() is the menu.
package cc.polyfrost.oneconfig.config;

import cc.polyfrost.oneconfig.config.core.OneKeyBind;
import cc.polyfrost.oneconfig.config.data.Mod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public abstract class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final List<Config> CONFIGS = new ArrayList<>();
    private final transient File file;
    private final transient Map<String, Supplier<Boolean>> dependencies = new HashMap<>();

    /**
     * modData is ignored here, while OneConfig's Config keeps the mod data to list the config in
     * its menu.
     */
    public Config(Mod modData, String configFile) {
        file = new File(Minecraft.func_71410_x().field_71412_D, configFile);
    }

    public void initialize() {
        CONFIGS.add(this);
        if (!file.exists()) {
            save();
            return;
        }
        try {
            JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Field field : options()) {
                if (json.has(field.getName())) field.set(this, GSON.fromJson(json.get(field.getName()), field.getType()));
            }
        } catch (IOException | IllegalAccessException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public void save() {
        try {
            JsonObject json = new JsonObject();
            for (Field field : options()) json.add(field.getName(), GSON.toJsonTree(field.get(this)));
            Files.write(file.toPath(), GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | IllegalAccessException exception) {
            throw new IllegalStateException(exception);
        }
    }

    protected void registerKeyBind(OneKeyBind keyBind, Runnable runnable) {
        keyBind.setRunnable(runnable);
    }

    protected void addDependency(String option, Supplier<Boolean> condition) {
        dependencies.put(option, condition);
    }

    /**
     * The settings menu: a button option is clicked; any other is changed and saved, unless its
     * dependency locks it. A text option takes the value as it is, the others as JSON.
     */
    public static void set(String option, String value) throws IllegalAccessException {
        for (Config config : CONFIGS) {
            for (Field field : config.getClass().getFields()) {
                if (!field.getName().equals(option)) continue;
                if (field.getType() == Runnable.class) {
                    ((Runnable) field.get(config)).run();
                } else if (config.dependencies.containsKey(option) && !config.dependencies.get(option).get()) {
                    System.out.println("[menu] " + option + " is locked");
                } else {
                    field.set(config, field.getType() == String.class ? value : GSON.fromJson(value, field.getType()));
                    config.save();
                }
            }
        }
    }

    private List<Field> options() {
        List<Field> options = new ArrayList<>();
        for (Field field : getClass().getFields()) {
            if (field.getType() != Runnable.class) options.add(field);
        }
        return options;
    }
}
