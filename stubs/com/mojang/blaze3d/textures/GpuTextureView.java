// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.textures;

/** A view of some mip levels of a texture. */
public abstract class GpuTextureView implements AutoCloseable {
    protected GpuTextureView(GpuTexture texture) {
    }

    @Override
    public abstract void close();
}
