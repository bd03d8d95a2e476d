// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.textures;

import com.mojang.blaze3d.GpuFormat;

/** A texture on the GPU. */
public abstract class GpuTexture implements AutoCloseable {
    protected GpuTexture(String label, GpuFormat format) {
    }

    @Override
    public abstract void close();
}
