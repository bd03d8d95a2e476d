/*
 * Tests using a TV by hand and the playlist rules of `TvBlockEntity`. Before each test a fresh
 * host joins a player, places a TV at `POS` and caches its block entity. `power` reads the block's
 * `DISPLAY_STATE`, which these asserts show as 0 for off and 1 for on, and `use` makes a plain use
 * and returns the overlay message it left.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.block.entity.TvBlockEntity;
import host.Host;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TvUseTest {
    private static final BlockPos POS = new BlockPos(0, 64, -2);
    private Host host;
    private ServerPlayer player;
    private ServerLevel level;
    private TvBlockEntity tv;

    @BeforeEach
    void placeTv() {
        host = Host.start();
        player = host.join("Steve");
        level = host.level(Level.OVERWORLD);
        Play.place(host, player, "electronic_device_mod:tv", POS);
        tv = (TvBlockEntity) level.getBlockEntity(POS);
    }

    private int power() {
        return level.getBlockState(POS).getValue(TvDevice.DISPLAY_STATE);
    }

    private String use() {
        Play.use(host, player, POS, false);
        return Play.overlay(player);
    }

    @Test
    void usingATvWithAnEmptyHand() {
        assertEquals("This TV has no saved videos. Sneak-use it to add one.", use());
        // With no saved video, a use does not turn the TV on.
        assertEquals(0, power());
        Play.use(host, player, POS, true);
        Play.addVideos(host, Play.VIDEO, "https://youtu.be/b");
        host.press("Turn Off");
        // When the TV is off, a use only turns it on; the selection stays on the last added URL,
        // index 1.
        assertEquals("TV turned on", use());
        assertEquals(1, power());
        assertEquals(1, tv.getSelectedMediaIndex());
        // When the TV is on, a use advances the selection and wraps from 1 to 0.
        assertEquals("Next video", use());
        assertEquals(0, tv.getSelectedMediaIndex());
        Play.use(host, player, POS, true);
        // "X" removes the selected first entry, leaving only the youtu.be URL, so a use cannot
        // advance.
        host.press("X");
        assertEquals("This TV has only one video", use());
        assertEquals("https://youtu.be/b", tv.getMediaUrl());
    }

    @Test
    void playlistSelectionRules() {
        UUID id = player.getUUID();
        for (String url : List.of("a", "b", "c", "d")) {
            assertTrue(tv.addYouTubeUrl(url, id));
        }
        // A duplicate is not added again, but it still moves the selection to the existing entry,
        // "b" at index 1.
        assertFalse(tv.addYouTubeUrl("b", id));
        assertEquals(List.of("a", "b", "c", "d"), tv.getMediaUrls());
        assertEquals(1, tv.getSelectedMediaIndex());
        TvDevice.setPowered(level, POS, level.getBlockState(POS), true);
        // The TV is powered, so 20 ticks × 50 ms put the playing entry at 1000 ms.
        host.tick(20);
        // Selecting the playing entry again keeps its position; another entry starts at 0.
        assertTrue(tv.selectMedia(1));
        assertEquals(1000, tv.getPlaybackPositionMs());
        // Index 4 equals the size of the list, so it is out of range and rejected.
        assertFalse(tv.selectMedia(4));
        assertTrue(tv.selectMedia(3));
        assertEquals(0, tv.getPlaybackPositionMs());
        // Advancing from the last index, 3, wraps to 0.
        assertTrue(tv.selectNextMedia());
        assertEquals(0, tv.getSelectedMediaIndex());
        tv.selectMedia(1);
        // Removing the selected "b" leaves the index at 1, which now holds "c".
        assertTrue(tv.removeMedia(1));
        assertEquals("c", tv.getMediaUrl());
        // Removing "a" before the selection shifts it from 1 to 0 and keeps "c" selected.
        tv.removeMedia(0);
        assertEquals(0, tv.getSelectedMediaIndex());
        tv.removeMedia(1);
        assertEquals(List.of("c"), tv.getMediaUrls());
        assertEquals("c", tv.getMediaUrl());
        assertFalse(tv.selectNextMedia());
        // The added "e" becomes selected at index 1; removing it moves the selection back to 0.
        tv.addYouTubeUrl("e", id);
        tv.removeMedia(1);
        assertEquals(0, tv.getSelectedMediaIndex());
        assertFalse(tv.removeMedia(1));
        tv.removeMedia(0);
        // An empty playlist has the selection -1.
        assertEquals(-1, tv.getSelectedMediaIndex());
        assertFalse(tv.hasMedia());
        for (int i = 0; i < 128; i++) {
            tv.addYouTubeUrl("u" + i, id);
        }
        // 128 entries fill the list, so a 129th new URL throws, and the selection stays on the
        // last added entry, index 127.
        assertThrows(IllegalStateException.class, () -> tv.addYouTubeUrl("full", id));
        assertEquals(127, tv.getSelectedMediaIndex());
        // A duplicate is still accepted when the list is full; it only selects the existing "u5"
        // at index 5.
        assertFalse(tv.addYouTubeUrl("u5", id));
        assertEquals(5, tv.getSelectedMediaIndex());
        assertEquals(128, tv.getSavedVideoCount());
    }
}
