// Host stand-in (Fabric): a plain replacement written from the mod's calls, not Fabric's code.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.metadata.ModMetadata;

/** The mod list and entrypoints read from every fabric.mod.json on the class path, and the config folder. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private final Map<String, List<String>> entrypoints = new LinkedHashMap<>();
    private Path configDir = Path.of("config");

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return configDir;
    }

    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }

    public Collection<ModContainer> getAllMods() {
        return mods.values();
    }

    /** Host: reads the mod files and sets the config folder. */
    public void load(Path configDir) throws IOException {
        this.configDir = configDir;
        Enumeration<URL> files = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
        while (files.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                addMod(mod.get("id").getAsString(), mod.get("version").getAsString());
                JsonObject points = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
                for (String key : points.keySet()) {
                    // Each entry must be a plain class-name string. The object form with a value
                    // field, which real Fabric accepts, throws in getAsString here.
                    for (JsonElement className : points.getAsJsonArray(key)) {
                        entrypoints.computeIfAbsent(key, k -> new ArrayList<>()).add(className.getAsString());
                    }
                }
            }
        }
    }

    /** Host: a mod that is present (EldaTor's stand-in has no mod file of its own). */
    public void addMod(String id, String version) {
        mods.put(id, new ModContainer(new ModMetadata(id, new Version(version))));
    }

    public void removeMod(String id) {
        mods.remove(id);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> instances = new ArrayList<>();
        for (String className : entrypoints.getOrDefault(key, List.of())) {
            try {
                // Each call builds fresh instances through the no-argument constructor. Real
                // Fabric creates each entrypoint once and returns that same instance on later
                // calls.
                instances.add(type.cast(Class.forName(className).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException("Could not create entrypoint " + className, exception);
            }
        }
        return instances;
    }
}
