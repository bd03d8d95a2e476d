/*
 * Stores a TV's state on its block: an owner, a capped, duplicate-free playlist of URLs with one
 * selected entry, a 0–100 volume, and a playback clock. The clock is a millisecond base plus the
 * game tick when playback last started. While the block's DISPLAY_STATE is 1, the position grows
 * by 50 ms per tick; otherwise it stays frozen at the base. Every mutator that changes what
 * clients show ends in sync, which marks the entity for saving and sends the full saved tag to
 * clients through getUpdateTag. loadAdditional also accepts a single-URL layout and repairs
 * out-of-range or duplicate data.
 */
package com.seldadex.edm.block.entity;

import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.init.ModBlockEntities;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.UUIDUtil;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class TvBlockEntity extends BlockEntity {
    public static final int MAX_SAVED_VIDEOS = 128;
    public static final int DEFAULT_VOLUME = 100;

    private UUID owner;
    private final List<String> mediaUrls = new ArrayList<>();
    /**
     * -1 means nothing is selected; otherwise it indexes mediaUrls, and every mutator and
     * loadAdditional keep it in range.
     */
    private int selectedMediaIndex = -1;
    private int volume = DEFAULT_VOLUME;
    /**
     * Position in milliseconds accumulated up to playbackStartedTick; it only changes when power
     * goes off, playback resets or the list is emptied.
     */
    private long playbackBaseMs;
    private long playbackStartedTick;

    public TvBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TV, pos, state);
    }

    public UUID getOwner() {
        return owner;
    }

    public void setOwner(UUID owner) {
        // Only the first non-null owner sticks; later calls change nothing and send no update.
        if (this.owner == null) {
            this.owner = owner;
            sync();
        }
    }

    public boolean isOwner(UUID player) {
        // A TV without an owner counts as owned by every player.
        return owner == null || owner.equals(player);
    }

    public String getMediaUrl() {
        return selectedMediaIndex >= 0 && selectedMediaIndex < mediaUrls.size() ? mediaUrls.get(selectedMediaIndex) : "";
    }

    public List<String> getMediaUrls() {
        // Returns an unmodifiable copy, so callers cannot edit the playlist without going through
        // the methods that call sync.
        return List.copyOf(mediaUrls);
    }

    public int getSelectedMediaIndex() {
        return selectedMediaIndex;
    }

    public int getSavedVideoCount() {
        return mediaUrls.size();
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        int clamped = Math.max(0, Math.min(volume, 100));
        if (this.volume == clamped) {
            return;
        }
        this.volume = clamped;
        sync();
    }

    public int indexOfMedia(String url) {
        return mediaUrls.indexOf(url);
    }

    public boolean hasMedia() {
        return !getMediaUrl().isBlank();
    }

    public long getPlaybackPositionMs() {
        if (level == null) {
            return playbackBaseMs;
        }
        boolean powered = getBlockState().hasProperty(TvDevice.DISPLAY_STATE)
                && getBlockState().getValue(TvDevice.DISPLAY_STATE) == 1;
        // Example: base 3000 ms, started at tick 1000, game time 1040 gives 3000 + 40 × 50 = 5000
        // ms; the max stops a start tick later than the current time from subtracting.
        return powered
                ? playbackBaseMs + Math.max(0L, level.getGameTime() - playbackStartedTick) * 50L
                : playbackBaseMs;
    }

    /**
     * Must run while the block state still shows the old power value. When turning off,
     * getPlaybackPositionMs still sees power on and folds the elapsed ticks into the base. When
     * turning on, the clock restarts from the current tick, so time spent off isn't counted.
     */
    public void beforePowerChange(boolean poweringOn) {
        if (level == null) {
            return;
        }
        if (poweringOn) {
            this.playbackStartedTick = level.getGameTime();
        } else {
            playbackBaseMs = getPlaybackPositionMs();
        }
        sync();
    }

    /**
     * Claims an unowned TV for the caller. A URL already in the list is only reselected and
     * returns false; a new one is appended, selected and returns true. Either way playback
     * restarts at 0. A new URL throws once 128 entries are stored, before the list changes.
     */
    public boolean addYouTubeUrl(String url, UUID player) {
        if (owner == null) {
            owner = player;
        }
        int index = mediaUrls.indexOf(url);
        boolean added = index < 0;
        if (added) {
            if (mediaUrls.size() >= MAX_SAVED_VIDEOS) {
                throw new IllegalStateException("The TV playlist is full.");
            }
            mediaUrls.add(url);
            index = mediaUrls.size() - 1;
        }
        selectedMediaIndex = index;
        resetPlayback();
        sync();
        return added;
    }

    public boolean selectMedia(int index) {
        if (index < 0 || index >= mediaUrls.size()) {
            return false;
        }
        // Reselecting the current entry keeps its playback position and sends no update.
        if (selectedMediaIndex == index) {
            return true;
        }
        selectedMediaIndex = index;
        resetPlayback();
        sync();
        return true;
    }

    public boolean selectNextMedia() {
        if (mediaUrls.size() <= 1) {
            return false;
        }
        // Wraps around: with 3 entries, index 2 goes to 0, and -1 goes to 0. Fewer than two
        // entries return false with no change.
        selectedMediaIndex = (selectedMediaIndex + 1) % mediaUrls.size();
        resetPlayback();
        sync();
        return true;
    }

    public boolean removeMedia(int index) {
        if (index < 0 || index >= mediaUrls.size()) {
            return false;
        }
        boolean removedSelected = index == selectedMediaIndex;
        mediaUrls.remove(index);
        if (mediaUrls.isEmpty()) {
            selectedMediaIndex = -1;
            playbackBaseMs = 0L;
            playbackStartedTick = 0L;
        } else if (removedSelected) {
            // Keeps the same list position, falling back to the new last entry: removing selected
            // index 2 of 3 selects index 1.
            selectedMediaIndex = Math.min(index, mediaUrls.size() - 1);
            resetPlayback();
        } else if (index < selectedMediaIndex) {
            // Shifts left so the index still points at the same URL: in [a,b,c] with c selected,
            // removing a moves the index from 2 to 1.
            selectedMediaIndex--;
        }
        sync();
        return true;
    }

    public void clearMedia() {
        mediaUrls.clear();
        selectedMediaIndex = -1;
        playbackBaseMs = 0L;
        playbackStartedTick = 0L;
        sync();
    }

    private void resetPlayback() {
        playbackBaseMs = 0L;
        // Without a level the start tick is 0; this only touches the clock, so callers still call
        // sync themselves.
        playbackStartedTick = level == null ? 0L : level.getGameTime();
    }

    private void sync() {
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    protected void loadAdditional(ValueInput view) {
        super.loadAdditional(view);
        owner = view.read("Owner", UUIDUtil.AUTHLIB_CODEC).orElse(null);
        mediaUrls.clear();
        // Blank and repeated entries are dropped and anything past 128 is ignored, so an oversized
        // or edited save still loads within the limit addYouTubeUrl enforces.
        view.list("MediaUrls", Codec.STRING).ifPresent(savedUrls -> {
            for (String savedUrl : savedUrls) {
                if (mediaUrls.size() >= MAX_SAVED_VIDEOS) {
                    break;
                }
                if (!savedUrl.isBlank() && !mediaUrls.contains(savedUrl)) {
                    mediaUrls.add(savedUrl);
                }
            }
        });
        // Older saves kept a single URL instead of a playlist
        String legacyUrl = view.getStringOr("MediaUrl", "");
        if (legacyUrl.isBlank() && "url".equals(view.getStringOr("MediaType", ""))) {
            legacyUrl = view.getStringOr("MediaName", "");
        }
        if (mediaUrls.isEmpty() && !legacyUrl.isBlank()) {
            mediaUrls.add(legacyUrl);
        }
        String finalLegacyUrl = legacyUrl;
        // Without a saved index, the legacy URL's position is used, which is -1 if that URL is
        // absent; the range check below then picks 0 for a non-empty list.
        selectedMediaIndex = view.getInt("SelectedMediaIndex")
                .orElseGet(() -> mediaUrls.indexOf(finalLegacyUrl));
        if (selectedMediaIndex < 0 || selectedMediaIndex >= mediaUrls.size()) {
            selectedMediaIndex = mediaUrls.isEmpty() ? -1 : 0;
        }
        volume = view.getInt("Volume")
                .map(value -> Math.max(0, Math.min(value, 100)))
                .orElse(DEFAULT_VOLUME);
        playbackBaseMs = view.getLongOr("PlaybackBaseMs", 0L);
        playbackStartedTick = view.getLongOr("PlaybackStartedTick", 0L);
    }

    @Override
    protected void saveAdditional(ValueOutput view) {
        super.saveAdditional(view);
        view.storeNullable("Owner", UUIDUtil.AUTHLIB_CODEC, owner);
        var savedUrls = view.list("MediaUrls", Codec.STRING);
        for (String mediaUrl : mediaUrls) {
            savedUrls.add(mediaUrl);
        }
        view.putInt("SelectedMediaIndex", selectedMediaIndex);
        view.putInt("Volume", volume);
        // Also writes the selected URL under the single-URL key that loadAdditional falls back to
        // when the list is empty.
        view.putString("MediaUrl", getMediaUrl());
        view.putLong("PlaybackBaseMs", playbackBaseMs);
        view.putLong("PlaybackStartedTick", playbackStartedTick);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registryLookup) {
        // Clients receive the whole saved state, so every sync carries the playlist, selection,
        // volume and clock.
        return saveWithFullMetadata(registryLookup);
    }
}
