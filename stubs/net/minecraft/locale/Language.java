// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/** en_us texts: the game's own file, then assets/MODID/lang/en_us.json of every loaded mod. */
public final class Language {
    private static Map<String, String> texts;

    private Language() {
    }

    public static synchronized String getOrDefault(String key) {
        if (texts == null) {
            texts = new HashMap<>();
            // Only en_us is read, from the classpath, unlike the game's client, which loads the
            // selected language through its resource manager with en_us beneath it.
            load("minecraft");
            FabricLoader.getInstance().getAllMods().forEach(mod -> load(mod.getMetadata().getId()));
        }
        return texts.getOrDefault(key, key);
    }

    private static void load(String namespace) {
        try (InputStream stream = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (stream != null) {
                try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                    Map<String, String> loaded = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
                    texts.putAll(loaded);
                }
            }
        } catch (IOException exception) {
            throw new IllegalStateException("Could not read the language file of " + namespace, exception);
        }
    }
}
