// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.opengl;

import com.mojang.blaze3d.GpuFormat;
import com.mojang.blaze3d.textures.GpuTexture;

/** An OpenGL texture by its GL id. */
public class GlTexture extends GpuTexture {
    private final int id;

    protected GlTexture(int usage, String label, GpuFormat format, int width, int height, int depthOrLayers, int mipLevels, int id, FrameBufferCache frameBufferCache) {
        super(label, format);
        this.id = id;
    }

    public int glId() {
        return id;
    }

    @Override
    public void close() {
    }
}
