// Host stand-in (EldaTor video library): a plain replacement written from the mod's calls, not the library's code; it decodes nothing.
package org.eldator.api.platform;

import java.io.IOException;
import java.net.URI;
import java.util.List;

/** Turns a site's links into playable sources. */
public interface Platform {
    boolean handles(URI link);

    List<DataSlave> resolve(URI link) throws IOException;
}
