/*
 * Checks that the media config loader reads its JSON file from the config directory, clamps each
 * value into range and writes the result back. It also checks that a missing, unparsable or empty
 * file is replaced with the defaults. Each test writes the file, reloads, then compares the live
 * MediaConfig fields with the JSON that was written back to disk. After each test the file is
 * deleted and the config reloaded, so every test begins from the defaults.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldadex.edm.media.MediaConfig;
import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MediaConfigTest {
    private Path file;

    @BeforeEach
    void start() {
        Host.start();
        file = FabricLoader.getInstance().getConfigDir().resolve(MediaConfig.FILE_NAME);
    }

    @AfterEach
    void restore() throws Exception {
        // Deleting the file and then reloading resets the shared static config to its defaults, so
        // one test's values cannot leak into the next.
        Files.deleteIfExists(file);
        MediaConfig.reload();
    }

    /**
     * Writes the given JSON and reloads it, checking that reload returns the same instance that
     * get then hands out. It returns the file as parsed after the reload, which is what the loader
     * wrote back.
     */
    private JsonObject reload(String json) throws Exception {
        Files.writeString(file, json);
        assertSame(MediaConfig.reload(), MediaConfig.get());
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static void assertConfig(int length, int videos, int range, boolean crossDimension) {
        MediaConfig config = MediaConfig.get();
        assertEquals(length, config.maxMediaUrlLength);
        assertEquals(videos, config.maxSavedVideosPerTv);
        assertEquals(range, config.remoteRange);
        assertEquals(crossDimension, config.allowCrossDimensionRemotes);
    }

    @Test
    void missingFileIsWrittenWithDefaults() throws Exception {
        Files.deleteIfExists(file);
        MediaConfig.reload();
        JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertConfig(2048, 128, -1, true);
        assertEquals(2048, saved.get("maxMediaUrlLength").getAsInt());
        assertEquals(128, saved.get("maxSavedVideosPerTv").getAsInt());
        assertEquals(-1, saved.get("remoteRange").getAsInt());
        assertTrue(saved.get("allowCrossDimensionRemotes").getAsBoolean());
        // Writing goes through a ".tmp" sibling file, and none may be left once the real file is
        // in place.
        assertFalse(Files.exists(file.resolveSibling(MediaConfig.FILE_NAME + ".tmp")));
    }

    @Test
    void valuesAreReadAndClampedAndWrittenBack() throws Exception {
        // Values already inside their ranges are kept exactly as given.
        JsonObject saved = reload("{\"maxMediaUrlLength\": 300, \"maxSavedVideosPerTv\": 5, \"remoteRange\": 16, \"allowCrossDimensionRemotes\": false}");
        assertConfig(300, 5, 16, false);
        assertEquals(300, saved.get("maxMediaUrlLength").getAsInt());

        // Values that are too small are raised to their floors: length 10 becomes 256, videos 0
        // becomes 1 and range -5 becomes -1. The missing cross-dimension flag takes its default of
        // true.
        saved = reload("{\"maxMediaUrlLength\": 10, \"maxSavedVideosPerTv\": 0, \"remoteRange\": -5}");
        assertConfig(256, 1, -1, true);
        assertEquals(256, saved.get("maxMediaUrlLength").getAsInt());
        assertEquals(1, saved.get("maxSavedVideosPerTv").getAsInt());
        assertEquals(-1, saved.get("remoteRange").getAsInt());

        // Values that are too large are lowered to their ceilings: 10000 becomes 8192 and 500
        // becomes 128. The absent remoteRange stays at -1.
        saved = reload("{\"maxMediaUrlLength\": 10000, \"maxSavedVideosPerTv\": 500}");
        assertConfig(8192, 128, -1, true);
        assertEquals(8192, saved.get("maxMediaUrlLength").getAsInt());
        assertEquals(128, saved.get("maxSavedVideosPerTv").getAsInt());
    }

    @Test
    void unreadableOrEmptyFileIsReplacedWithDefaults() throws Exception {
        // Each pass first saves a non-default value of 5. This proves the broken file is replaced
        // with defaults rather than leaving the previous config in place.
        for (String broken : new String[] {"{ not json", ""}) {
            reload("{\"maxSavedVideosPerTv\": 5}");
            JsonObject saved = reload(broken);
            assertConfig(2048, 128, -1, true);
            // The broken input is passed as the failure message, so a failure shows which of the
            // two inputs caused it.
            assertEquals(128, saved.get("maxSavedVideosPerTv").getAsInt(), broken);
            assertEquals(2048, saved.get("maxMediaUrlLength").getAsInt(), broken);
        }
    }
}
