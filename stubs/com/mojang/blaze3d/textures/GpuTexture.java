// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.textures;

import com.mojang.blaze3d.GpuFormat;

/** A texture on the GPU. */
public abstract class GpuTexture implements AutoCloseable {
    private final String label;

    protected GpuTexture(String label, GpuFormat format) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public abstract void close();
}
