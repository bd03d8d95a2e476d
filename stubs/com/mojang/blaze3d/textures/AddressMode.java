// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.textures;

/** What a sampler does past a texture's edge. */
public enum AddressMode {
    REPEAT, CLAMP_TO_EDGE
}
