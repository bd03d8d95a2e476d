/*
 * Runs client-side video for TVs. videoTexture lazily opens one player session per TV position and
 * dimension, keeps it in step with the TV's playback clock, and returns a texture id for the
 * current frame. tick runs at the end of every client tick: it advances the shared tick counter,
 * closes sessions unused for over 100 ticks or whose TV changed, and re-seeks drifting players
 * every 20 ticks. Failed opens and broken players put that position on a 100-tick retry delay, and
 * closeAll drops everything when the client has no level.
 */
package com.seldadex.edm.client;

import com.seldadex.edm.ElectronicDeviceMod;
import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.client.render.EldaTorVideoTexture;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.state.BlockState;

public final class MediaPlaybackManager {
    private static final Map<Key, Session> SESSIONS = new HashMap<>();
    /**
     * Client tick before which a failed TV position may not try to open a player again.
     */
    private static final Map<Key, Long> RETRY_AFTER = new HashMap<>();
    /**
     * Source-and-message pairs already warned about; closeAll leaves it alone, so each warning
     * appears once per run.
     */
    private static final HashSet<String> LOGGED = new HashSet<>();
    /**
     * Counts client ticks; drives retry delays, idle timeouts and the 20-tick seek cadence.
     */
    private static long ticks;

    private MediaPlaybackManager() {
    }

    public static Identifier videoTexture(TvBlockEntity tv) {
        if (tv.getLevel() == null || !tv.hasMedia() || !isPowered(tv.getBlockState())) {
            return null;
        }
        Minecraft client = Minecraft.getInstance();
        // Only TVs in the client's current level get a session.
        if (client.level == null || client.level != tv.getLevel()) {
            return null;
        }
        // Uses an immutable copy so a mutable position cannot change the map key later.
        Key key = new Key(client.level.dimension().identifier(), tv.getBlockPos().immutable());
        String source = sourceKey(tv);
        Session session = SESSIONS.get(key);
        // A changed URL gives a new source string, so the old player is closed and replaced.
        if (session != null && !session.source.equals(source)) {
            session.close();
            SESSIONS.remove(key);
            session = null;
        }
        if (session == null) {
            if (ticks < RETRY_AFTER.getOrDefault(key, 0L)) {
                return null;
            }
            EldaTorBridge.Playback player;
            try {
                player = EldaTorBridge.open(URI.create(tv.getMediaUrl()));
            } catch (IllegalArgumentException exception) {
                logOnce(source, "TV YouTube URL is invalid on the client: " + tv.getMediaUrl());
                return null;
            }
            if (player == null) {
                // Retry after 100 ticks; an invalid URL gets no delay but is only logged once.
                RETRY_AFTER.put(key, ticks + 100L);
                logOnce(source, "Could not open TV media with " + EldaTorBridge.backendSummary() + ". " + EldaTorBridge.lastDiagnostic());
                return null;
            }
            session = new Session(source, player, textureIdFor(key));
            SESSIONS.put(key, session);
            RETRY_AFTER.remove(key);
            ElectronicDeviceMod.LOGGER.info("Opened TV media session {} at {} using {}", source, tv.getBlockPos(), EldaTorBridge.backendSummary());
        }
        session.lastSeenTick = ticks;
        // Called with seeking off, so here only the first ready sync seeks; tick handles later
        // drift.
        if (!synchronize(client, tv, session, false)) {
            session.close();
            SESSIONS.remove(key);
            RETRY_AFTER.put(key, ticks + 100L);
            logOnce(source, "TV media player entered a failed state. " + EldaTorBridge.lastDiagnostic());
            return null;
        }
        int glId = session.player.texture(tv.getPlaybackPositionMs());
        // A negative id gives no texture this frame but keeps the session.
        if (glId < 0) {
            return null;
        }
        session.texture.update(glId);
        return session.textureId;
    }

    private static Identifier textureIdFor(Key key) {
        // Example: minecraft:overworld at (10, 64, -3) becomes
        // dynamic/tv/minecraft_overworld/10_64_-3; slashes in the dimension path become
        // underscores so it stays one path segment.
        String dimension = (key.dimension.getNamespace() + "_" + key.dimension.getPath()).replace('/', '_');
        String path = "dynamic/tv/" + dimension + "/" + key.pos.getX() + "_" + key.pos.getY() + "_" + key.pos.getZ();
        return Identifier.fromNamespaceAndPath("electronic_device_mod", path);
    }

    public static void tick(Minecraft client) {
        ticks++;
        if (client.level == null) {
            closeAll();
            return;
        }
        Iterator<Map.Entry<Key, Session>> iterator = SESSIONS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Key, Session> entry = iterator.next();
            Key key = entry.getKey();
            Session session = entry.getValue();
            // No retry delay is set here, so videoTexture can reopen the session on its next call
            // if the TV still qualifies.
            if (!key.dimension.equals(client.level.dimension().identifier())
                    || ticks - session.lastSeenTick > 100L
                    || !(client.level.getBlockEntity(key.pos) instanceof TvBlockEntity tv)
                    || !tv.hasMedia()
                    || !session.source.equals(sourceKey(tv))) {
                session.close();
                iterator.remove();
                continue;
            }
            if (!synchronize(client, tv, session, ticks % 20L == 0L)) {
                session.close();
                iterator.remove();
                RETRY_AFTER.put(key, ticks + 100L);
            }
        }
    }

    /**
     * Returns false only when the player reports it is broken; an unpowered TV is muted and
     * paused, but its session is kept.
     */
    private static boolean synchronize(Minecraft client, TvBlockEntity tv, Session session, boolean allowSeek) {
        boolean powered = isPowered(tv.getBlockState());
        if (!powered) {
            session.player.setVolume(0);
            if (session.player.isPlaying()) {
                session.player.pause();
            }
            return true;
        }
        if (session.player.isPaused()) {
            session.player.play();
        }
        if (session.player.isBroken()) {
            return false;
        }
        if (!session.player.isReady()) {
            return true;
        }

        long duration = session.player.duration();
        long expected = tv.getPlaybackPositionMs();
        if (duration > 0L) {
            // Loops the clock over the video: with a 60000 ms duration, a clock of 150000 ms maps
            // to 30000.
            expected %= duration;
        }
        long drift = Math.abs(session.player.time() - expected);
        // The first ready sync always seeks; later ones seek only when allowed and more than 1250
        // ms off.
        if (!session.initiallySynchronized || (allowSeek && drift > 1250L)) {
            session.player.seek(expected);
            session.initiallySynchronized = true;
        }

        if (client.player == null) {
            session.player.setVolume(0);
            return true;
        }
        double distance = Math.sqrt(client.player.distanceToSqr(
                tv.getBlockPos().getX() + 0.5D,
                tv.getBlockPos().getY() + 0.5D,
                tv.getBlockPos().getZ() + 0.5D));
        // Volume fades linearly to silence at 32 blocks: at 16 blocks, with TV volume 50 and both
        // sound sliders at full, the result is 100 × 0.5 × 0.5 = 25.
        float attenuation = (float) Math.max(0.0D, 1.0D - distance / 32.0D);
        float tvVolume = tv.getVolume() / 100.0F;
        float master = client.options.getFinalSoundSourceVolume(SoundSource.MASTER);
        float records = client.options.getFinalSoundSourceVolume(SoundSource.RECORDS);
        session.player.setVolume(Math.round(100.0F * tvVolume * attenuation * master * records));
        return true;
    }

    private static boolean isPowered(BlockState state) {
        return state.hasProperty(TvDevice.DISPLAY_STATE) && state.getValue(TvDevice.DISPLAY_STATE) == 1;
    }

    public static void closeAll() {
        for (Session session : SESSIONS.values()) {
            session.close();
        }
        SESSIONS.clear();
        RETRY_AFTER.clear();
    }

    private static String sourceKey(TvBlockEntity tv) {
        return "youtube:" + tv.getMediaUrl();
    }

    private static void logOnce(String source, String message) {
        if (LOGGED.add(source + ":" + message)) {
            ElectronicDeviceMod.LOGGER.warn(message);
        }
    }

    private record Key(Identifier dimension, BlockPos pos) {
    }

    private static final class Session {
        private final String source;
        private final EldaTorBridge.Playback player;
        private final EldaTorVideoTexture texture = new EldaTorVideoTexture();
        private final Identifier textureId;
        private long lastSeenTick;
        private boolean initiallySynchronized;

        private Session(String source, EldaTorBridge.Playback player, Identifier textureId) {
            this.source = source;
            this.player = player;
            this.textureId = textureId;
            this.lastSeenTick = ticks;
            // Registering makes textureId resolvable through the texture manager until close
            // releases it.
            Minecraft.getInstance().getTextureManager().register(textureId, texture);
        }

        private void close() {
            player.setVolume(0);
            player.release();
            Minecraft.getInstance().getTextureManager().release(textureId);
        }
    }
}
