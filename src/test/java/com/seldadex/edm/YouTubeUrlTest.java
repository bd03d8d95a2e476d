/*
 * Tests `YouTubeUrl.validate(url, maxLength)`, which returns the accepted URL or throws
 * `IllegalArgumentException` with a message meant for the player. Accepted input is trimmed, and
 * non-ASCII characters are percent-encoded. Rejections are grouped by message: a host, scheme,
 * port or user part outside YouTube, a path that names no video, and blank, too long or malformed
 * text.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.media.YouTubeUrl;

import org.junit.jupiter.api.Test;

class YouTubeUrlTest {
    private static final String NOT_YOUTUBE = "Only HTTPS YouTube video URLs are supported.";
    private static final String NOT_VIDEO = "Use a YouTube video, Shorts, live, embed, or youtu.be link.";

    /**
     * Each URL must throw with exactly this message; the URL is passed as the failure text so the
     * case that failed is named.
     */
    private static void assertRejected(String message, String... urls) {
        for (String url : urls) {
            assertEquals(message, assertThrows(IllegalArgumentException.class, () -> YouTubeUrl.validate(url, 2048), url).getMessage(), url);
        }
    }

    @Test
    void acceptsVideoLinksOnYouTubeHosts() {
        // Hosts match without regard to case, and port 443, extra query parameters and trailing
        // path segments are accepted; the URL comes back unchanged, with its case kept.
        for (String url : new String[] {Play.VIDEO, "https://youtube.com/watch?list=PL&v=abc", "https://m.youtube.com/shorts/abc",
                "https://music.youtube.com/embed/abc/more", "https://WWW.YouTube.COM/v/abc", "HTTPS://www.youtube.com:443/live/abc",
                "https://youtu.be/abc?t=10"}) {
            assertEquals(url, YouTubeUrl.validate(url, 2048));
        }
        assertEquals(Play.VIDEO, YouTubeUrl.validate(" \t" + Play.VIDEO + "  ", 2048));
        // "é" is encoded as its UTF-8 bytes, so each one becomes %C3%A9.
        assertEquals("https://youtu.be/%C3%A9t%C3%A9", YouTubeUrl.validate("https://youtu.be/été", 2048));
    }

    @Test
    void rejectsOtherHostsSchemesPortsAndUserInfo() {
        assertRejected(NOT_YOUTUBE, "http://www.youtube.com/watch?v=abc", "www.youtube.com/watch?v=abc",
                "https://youtube.com.evil.com/watch?v=abc", "https://notyoutube.com/watch?v=abc", "https://www.youtu.be/abc",
                "https://youtu.be.evil.com/abc", "https://user@www.youtube.com/watch?v=abc", "https://youtube.com@evil.com/watch?v=abc",
                "https://www.youtube.com:8080/watch?v=abc");
    }

    @Test
    void rejectsPathsThatNameNoVideo() {
        // Each case has a YouTube host but no usable video id: the id is empty or missing, the "v"
        // key is misspelled, there are extra slashes, or the path is a kind such as playlist or
        // channel.
        assertRejected(NOT_VIDEO, "https://www.youtube.com", "https://www.youtube.com/", "https://www.youtube.com/watch",
                "https://www.youtube.com/watch?v=", "https://www.youtube.com/watch?v",
                "https://www.youtube.com/watch?=abc", "https://www.youtube.com/watch?V=abc", "https://www.youtube.com/watch?vv=abc",
                "https://www.youtube.com/watch/?v=abc", "https://www.youtube.com/playlist?list=PL", "https://www.youtube.com/shorts/",
                "https://www.youtube.com/shorts//abc", "https://www.youtube.com/embed/%20", "https://www.youtube.com/v", "https://www.youtube.com/live/",
                "https://www.youtube.com/channel/live/abc", "https://youtu.be", "https://youtu.be/", "https://youtu.be//abc");
    }

    @Test
    void rejectsBlankTooLongAndMalformedText() {
        // Null, empty and whitespace-only input share one message.
        assertRejected("Enter a YouTube video URL.", null, "", " \t ");
        // The length limit applies after trimming: the URL is exactly at the limit and passes
        // despite its surrounding spaces, while a limit one shorter fails.
        assertEquals(Play.VIDEO, YouTubeUrl.validate(" " + Play.VIDEO + " ", Play.VIDEO.length()));
        assertEquals("The YouTube URL is too long.",
                assertThrows(IllegalArgumentException.class, () -> YouTubeUrl.validate(Play.VIDEO, Play.VIDEO.length() - 1)).getMessage());
        // A space inside the path or the host makes the text malformed rather than a wrong host.
        assertRejected("The YouTube URL is invalid.", "https://www.youtube.com/watch?v=a b", "https://www.you tube.com/watch?v=abc");
    }
}
