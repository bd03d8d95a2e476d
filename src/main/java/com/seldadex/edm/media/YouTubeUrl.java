/*
 * Checks that a user-supplied string is a single YouTube video link and returns it in ASCII form.
 * validate trims and length-checks the input, parses it, then requires HTTPS on the default port
 * with a youtube.com or youtu.be host. It then accepts only known video path shapes, using two
 * helpers that inspect one path segment or the raw query.
 */
package com.seldadex.edm.media;

import java.net.URI;
import java.util.Locale;

/** Conservative YouTube video URL allow-list. */
public final class YouTubeUrl {
    private YouTubeUrl() {}

    /**
     * Returns a normalized validated URI string or throws IllegalArgumentException
     * with a user-facing diagnostic message. Playlist-only URLs are rejected;
     * only single video links are accepted.
     */
    public static String validate(String rawUrl, int maxLength) {
        // A null input becomes empty, so it gets the "Enter a YouTube video URL." message.
        String value = rawUrl == null ? "" : rawUrl.trim();
        if (value.isEmpty()) throw new IllegalArgumentException("Enter a YouTube video URL.");
        if (value.length() > maxLength) throw new IllegalArgumentException("The YouTube URL is too long.");

        final URI uri;
        try {
            uri = URI.create(value);
        } catch (IllegalArgumentException exception) {
            throw new IllegalArgumentException("The YouTube URL is invalid.");
        }

        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        // The dot in the suffix admits subdomains such as m.youtube.com but not notyoutube.com.
        boolean youtubeHost = "youtube.com".equals(host) || host.endsWith(".youtube.com");
        boolean shortHost = "youtu.be".equals(host);
        // A port of -1 means none was given, so explicit 443 is the only port accepted.
        if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getUserInfo() != null
                || (uri.getPort() != -1 && uri.getPort() != 443)
                || (!youtubeHost && !shortHost)) {
            throw new IllegalArgumentException("Only HTTPS YouTube video URLs are supported.");
        }

        String path = uri.getPath() == null ? "" : uri.getPath();
        boolean videoPath;
        if (shortHost) {
            videoPath = hasSegmentAfter(path, "/");
        } else {
            // "/watch?list=x&v=abc" passes because any parameter may be v, as long as v has a
            // nonblank value.
            videoPath = ("/watch".equals(path) && hasQueryValue(uri.getRawQuery(), "v"))
                    || hasSegmentAfter(path, "/shorts/")
                    || hasSegmentAfter(path, "/embed/")
                    || hasSegmentAfter(path, "/v/")
                    || hasSegmentAfter(path, "/live/");
        }
        if (!videoPath) {
            throw new IllegalArgumentException("Use a YouTube video, Shorts, live, embed, or youtu.be link.");
        }
        return uri.toASCIIString();
    }

    private static boolean hasSegmentAfter(String path, String prefix) {
        if (!path.startsWith(prefix) || path.length() <= prefix.length()) return false;
        // Only the first segment after the prefix is checked: "/v/abc/extra" yields "abc", while
        // "/shorts/" alone failed above.
        int end = path.indexOf('/', prefix.length());
        String segment = end < 0 ? path.substring(prefix.length()) : path.substring(prefix.length(), end);
        return !segment.isBlank();
    }

    private static boolean hasQueryValue(String rawQuery, String key) {
        if (rawQuery == null) return false;
        for (String parameter : rawQuery.split("&")) {
            int separator = parameter.indexOf('=');
            // Keys are compared undecoded, so "%76=abc" does not count as v.
            if (separator > 0 && key.equals(parameter.substring(0, separator))
                    && !parameter.substring(separator + 1).isBlank()) {
                return true;
            }
        }
        return false;
    }
}
