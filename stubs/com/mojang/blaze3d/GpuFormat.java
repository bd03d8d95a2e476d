// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d;

/** Texture pixel formats. */
public enum GpuFormat {
    RGBA8_UNORM
}
