// Host stand-in (Fabric): a plain replacement written from the mod's calls, not Fabric's code.
package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

/** A loaded mod's id and version. */
public record ModMetadata(String getId, Version getVersion) {
}
