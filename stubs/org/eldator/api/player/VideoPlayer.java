// Host stand-in (EldaTor video library): a plain replacement written from the mod's calls, not the library's code; it decodes nothing.
package org.eldator.api.player;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * A player for one source. Ready once started; its time is the last seek plus the time played
 * since; it has a frame texture while ready. The host can make it fail and read the open players.
 */
public final class VideoPlayer {
    private static final List<VideoPlayer> OPEN = new ArrayList<>();
    private static long nextDurationMs = 60_000L;
    private static int nextTexture = 1;

    private final URI source;
    private final long durationMs = nextDurationMs;
    private final int texture = nextTexture++;
    private long baseMs;
    private long playingSinceNanos = -1L;
    private boolean started;
    private boolean broken;
    private int volume = 100;

    public VideoPlayer(URI source) {
        this.source = source;
        OPEN.add(this);
    }

    public void start() {
        started = true;
        play();
    }

    public boolean isReady() {
        return started && !broken;
    }

    public boolean isBroken() {
        return broken;
    }

    public boolean isPlaying() {
        return playingSinceNanos >= 0L;
    }

    public boolean isPaused() {
        return started && !isPlaying();
    }

    public void play() {
        if (!isPlaying() && isReady()) {
            playingSinceNanos = System.nanoTime();
        }
    }

    public void pause() {
        baseMs = time();
        playingSinceNanos = -1L;
    }

    public long time() {
        return isPlaying() ? baseMs + (System.nanoTime() - playingSinceNanos) / 1_000_000L : baseMs;
    }

    public void seek(long timeMs) {
        baseMs = timeMs;
        if (isPlaying()) {
            playingSinceNanos = System.nanoTime();
        }
    }

    public long duration() {
        return durationMs;
    }

    public int volume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /** The GL id of the current frame, or -1 while there is none. */
    public int texture() {
        return isReady() ? texture : -1;
    }

    public URI source() {
        return source;
    }

    public void release() {
        pause();
        started = false;
        OPEN.remove(this);
    }

    /** Host: the player fails, as on a decoding error. */
    public void fail() {
        broken = true;
        playingSinceNanos = -1L;
    }

    /** Host: the players not yet released. */
    public static List<VideoPlayer> open() {
        return List.copyOf(OPEN);
    }

    /** Host: the duration of the next players opened. */
    public static void setNextDuration(long durationMs) {
        nextDurationMs = durationMs;
    }
}
