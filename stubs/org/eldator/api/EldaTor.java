// Host stand-in (EldaTor video library): a plain replacement written from the mod's calls, not the library's code; it decodes nothing.
package org.eldator.api;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eldator.api.platform.Platform;
import org.eldator.api.platform.YouTubePlatform;

/** The library's entry point: whether its decoder runtime is loaded, its backend, and its link platforms. */
public final class EldaTor {
    private static final List<Platform> PLATFORMS = new ArrayList<>(List.of(new YouTubePlatform()));
    private static boolean runtimeReady = true;

    private EldaTor() {
    }

    public static boolean isRuntimeReady() {
        return runtimeReady;
    }

    public static String backend() {
        return "stand-in decoder";
    }

    /** The first platform that handles the link, or null. */
    public static Platform platformFor(URI link) {
        return PLATFORMS.stream().filter(platform -> platform.handles(link)).findFirst().orElse(null);
    }

    /** Host: whether the decoder runtime is loaded. */
    public static void setRuntimeReady(boolean ready) {
        runtimeReady = ready;
    }

    /** Host: whether the YouTube platform is present. */
    public static void setYouTubeSupport(boolean supported) {
        PLATFORMS.clear();
        if (supported) {
            PLATFORMS.add(new YouTubePlatform());
        }
    }
}
