package com.seldadex.edm.client;

import java.net.URI;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.eldator.api.EldaTor;
import org.eldator.api.platform.DataSlave;
import org.eldator.api.platform.Platform;
import org.eldator.api.player.VideoPlayer;

/**
 * The mod's only door to the optional EldaTor video mod. Each check guards the next, so no EldaTor
 * class is touched while the mod is missing or too old.
 */
public final class EldaTorBridge {
    private static final String MOD_ID = "eldator";
    private static final URI YOUTUBE_PROBE = URI.create("https://www.youtube.com/watch?v=0");
    private static String lastDiagnostic = "";

    private EldaTorBridge() {
    }

    public static boolean isInstalled() {
        return FabricLoader.getInstance().isModLoaded(MOD_ID);
    }

    /**
     * The major version is the leading number of the mod version, so "3.1.0" and "3-beta" count as
     * 3.
     */
    public static boolean usesV3() {
        if (!isInstalled()) {
            return false;
        }
        String version = version();
        int end = 0;
        while (end < version.length() && Character.isDigit(version.charAt(end))) {
            end++;
        }
        return end > 0 && Integer.parseInt(version.substring(0, end)) >= 3;
    }

    public static boolean isRuntimeReady() {
        return usesV3() && EldaTor.isRuntimeReady();
    }

    public static boolean hasYouTubeSupport() {
        return isRuntimeReady() && EldaTor.platformFor(YOUTUBE_PROBE) != null;
    }

    public static String lastDiagnostic() {
        return lastDiagnostic;
    }

    public static String backendSummary() {
        if (!isInstalled()) {
            return "EldaTor (not installed)";
        }
        return "EldaTor " + version() + (usesV3() ? " with " + EldaTor.backend() : "");
    }

    private static String version() {
        return FabricLoader.getInstance().getModContainer(MOD_ID)
                .map(mod -> mod.getMetadata().getVersion().getFriendlyString())
                .orElse("");
    }

    /**
     * Resolves the link through EldaTor's platform for it and opens a player on the first source.
     * Returns null and leaves lastDiagnostic() set when any step fails.
     */
    public static Playback open(URI uri) {
        if (!isInstalled()) {
            return fail("EldaTor is not installed.");
        }
        if (!usesV3()) {
            return fail("EldaTor " + version() + " is too old; version 3 or newer is needed.");
        }
        if (!EldaTor.isRuntimeReady()) {
            return fail("EldaTor's video runtime is not loaded.");
        }
        Platform platform = EldaTor.platformFor(uri);
        if (platform == null) {
            return fail("EldaTor cannot play links from " + uri.getHost() + ".");
        }
        List<DataSlave> sources;
        try {
            sources = platform.resolve(uri);
        } catch (Exception exception) {
            return fail("EldaTor could not resolve " + uri + ": " + exception.getMessage());
        }
        if (sources.isEmpty()) {
            return fail("EldaTor found no playable source for " + uri + ".");
        }
        VideoPlayer player = new VideoPlayer(sources.get(0).uri());
        player.start();
        lastDiagnostic = "";
        return new Playback(player);
    }

    private static Playback fail(String diagnostic) {
        lastDiagnostic = diagnostic;
        return null;
    }

    /**
     * One open EldaTor player.
     */
    public static final class Playback {
        private final VideoPlayer player;

        private Playback(VideoPlayer player) {
            this.player = player;
        }

        /**
         * The GL id of the frame the player shows now, or -1 while it has none. The player keeps
         * its own clock, which the caller keeps in step through seek; positionMs is not used to
         * pick the frame.
         */
        public int texture(long positionMs) {
            return player.texture();
        }

        public long duration() {
            return player.duration();
        }

        public long time() {
            return player.time();
        }

        public void seek(long positionMs) {
            player.seek(positionMs);
        }

        public boolean isReady() {
            return player.isReady();
        }

        public boolean isBroken() {
            if (player.isBroken()) {
                lastDiagnostic = "EldaTor failed while playing " + player.source() + ".";
            }
            return player.isBroken();
        }

        public boolean isPlaying() {
            return player.isPlaying();
        }

        public boolean isPaused() {
            return player.isPaused();
        }

        public void play() {
            player.play();
        }

        public void pause() {
            player.pause();
        }

        public void setVolume(int volume) {
            player.setVolume(volume);
        }

        public void release() {
            player.release();
        }
    }
}
