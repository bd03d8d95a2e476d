/*
 * Tests the TV block entity's stored state. A full-metadata save and reload, and the client's
 * synced copy, must agree on owner, playlist, selected index, volume and playback position. Older
 * tags with a single URL, or a file-type entry, load into the playlist form. The playback clock
 * moves 50 ms per server tick and only while the TV is on.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.init.ModBlocks;
import host.Host;

import java.util.List;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

import org.junit.jupiter.api.Test;

class TvStateTest {
    final BlockPos tv = new BlockPos(0, 64, -2);

    /**
     * This places a TV, opens its menu with a sneak-use and saves the given URLs through that
     * menu.
     */
    ServerPlayer tvWithVideos(Host host, String... urls) {
        ServerPlayer player = host.join("Steve");
        Play.place(host, player, "electronic_device_mod:tv", tv);
        Play.use(host, player, tv, true);
        Play.addVideos(host, urls);
        return player;
    }

    @Test
    void stateSurvivesSaveAndLoadAndReachesClient() {
        Host host = Host.start();
        ServerPlayer player = tvWithVideos(host, Play.VIDEO, Play.VIDEO + "2");
        // Pressing the list entry selects index 0, and a different entry starts its playback at 0
        // ms.
        host.press("1. youtube.com/watch?v=abc");
        // A slider value of 0.4 becomes a volume of 40.
        host.widget(AbstractSliderButton.class, null).setValue(0.4);
        host.tick(10);
        host.press("Turn Off");
        host.press("Turn On");
        // The clock shows 10 ticks × 50 ms = 500 ms, and turning the TV off and on keeps that
        // position, so 20 more ticks give 1500 ms.
        host.tick(20);

        ServerLevel level = host.level(Level.OVERWORLD);
        TvBlockEntity saved = (TvBlockEntity) level.getBlockEntity(tv);
        // A new entity is built from the saved tag alone, so every asserted field must be written
        // into that tag.
        TvBlockEntity loaded = new TvBlockEntity(tv, saved.getBlockState());
        loaded.loadWithComponents(new ValueInput(saved.saveWithFullMetadata(level.registryAccess())));
        loaded.setLevel(level);
        // The same checks run on the reloaded copy and on the client's copy, so a field that is
        // saved but not synced, or synced but not saved, fails.
        for (TvBlockEntity copy : List.of(loaded, (TvBlockEntity) host.client().level.getBlockEntity(tv))) {
            assertEquals(player.getUUID(), copy.getOwner());
            assertEquals(List.of(Play.VIDEO, Play.VIDEO + "2"), copy.getMediaUrls());
            assertEquals(0, copy.getSelectedMediaIndex());
            assertEquals(40, copy.getVolume());
            assertEquals(1500, copy.getPlaybackPositionMs());
        }
    }

    /**
     * The arguments are key/value pairs stored as string tags, so an odd count reads past the end
     * of the array.
     */
    TvBlockEntity load(String... keysAndValues) {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            tag.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        TvBlockEntity loaded = new TvBlockEntity(tv, ModBlocks.TV.defaultBlockState());
        loaded.loadWithComponents(new ValueInput(tag));
        return loaded;
    }

    @Test
    void legacySingleUrlSaveLoadsAsOneEntryPlaylist() {
        Host.start();
        TvBlockEntity url = load("MediaUrl", Play.VIDEO);
        assertEquals(List.of(Play.VIDEO), url.getMediaUrls());
        assertEquals(0, url.getSelectedMediaIndex());
        // A tag without a volume loads at volume 100.
        assertEquals(100, url.getVolume());
        // A blank MediaUrl falls back to the named entry of type "url".
        TvBlockEntity named = load("MediaUrl", " ", "MediaType", "url", "MediaName", Play.VIDEO);
        assertEquals(List.of(Play.VIDEO), named.getMediaUrls());
        assertEquals(Play.VIDEO, named.getMediaUrl());
        // A "file" entry adds nothing, so the playlist is empty and the selection is -1.
        TvBlockEntity file = load("MediaType", "file", "MediaName", Play.VIDEO);
        assertEquals(List.of(), file.getMediaUrls());
        assertEquals(-1, file.getSelectedMediaIndex());
    }

    @Test
    void clockRuns50MsPerTickOnlyWhileOn() {
        Host host = Host.start();
        tvWithVideos(host, Play.VIDEO);
        TvBlockEntity state = (TvBlockEntity) host.level(Level.OVERWORLD).getBlockEntity(tv);
        host.tick(10);
        // 10 ticks × 50 ms = 500 ms.
        assertEquals(500, state.getPlaybackPositionMs());
        host.press("Turn Off");
        host.tick(10);
        assertEquals(500, state.getPlaybackPositionMs());
        host.press("Turn On");
        host.tick(4);
        // The position resumes from 500 ms, and 4 ticks add 200 ms, giving 700 ms.
        assertEquals(700, state.getPlaybackPositionMs());
    }
}
