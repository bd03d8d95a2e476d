// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.core;

/** Registry lookups handed to save code; the stand-in's saves need none of their content. */
public interface HolderLookup {
    interface Provider {
    }
}
