// Host stand-in (EldaTor video library): a plain replacement written from the mod's calls, not the library's code; it decodes nothing.
package org.eldator.api.platform;

import java.net.URI;
import java.util.List;
import java.util.Locale;

/** YouTube links; with no network here, the link itself stands for its one stream. */
public final class YouTubePlatform implements Platform {
    @Override
    public boolean handles(URI link) {
        String host = link.getHost() == null ? "" : link.getHost().toLowerCase(Locale.ROOT);
        return host.equals("youtu.be") || host.equals("youtube.com") || host.endsWith(".youtube.com");
    }

    @Override
    public List<DataSlave> resolve(URI link) {
        return List.of(new DataSlave("video", "und", link));
    }
}
