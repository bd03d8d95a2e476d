// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.opengl;

import com.mojang.blaze3d.textures.GpuTextureView;

/** A view of an OpenGL texture. */
public class GlTextureView extends GpuTextureView {
    protected GlTextureView(GlTexture texture, int baseMipLevel, int mipLevels, FrameBufferCache frameBufferCache) {
        super(texture);
    }

    @Override
    public void close() {
    }
}
