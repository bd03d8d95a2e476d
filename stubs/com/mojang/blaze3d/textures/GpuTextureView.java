// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.textures;

/** A view of some mip levels of a texture. */
public abstract class GpuTextureView implements AutoCloseable {
    private final GpuTexture texture;

    protected GpuTextureView(GpuTexture texture) {
        this.texture = texture;
    }

    public GpuTexture texture() {
        return texture;
    }

    @Override
    public abstract void close();
}
