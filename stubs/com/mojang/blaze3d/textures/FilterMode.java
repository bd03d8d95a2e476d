// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.textures;

/** Texture filtering. */
public enum FilterMode {
    NEAREST, LINEAR
}
