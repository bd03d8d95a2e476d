package com.seldadex.edm.client.render;

import com.mojang.blaze3d.GpuFormat;
import com.mojang.blaze3d.opengl.FrameBufferCache;
import com.mojang.blaze3d.opengl.GlTexture;

/**
 * Wraps a GL texture that was created elsewhere. The id passed in is used as is, and closing this
 * object leaves the GL texture in place.
 */
final class ExternalGlTexture extends GlTexture {
    /**
     * One cache is shared by every external texture and its views.
     */
    static final FrameBufferCache FRAME_BUFFER_CACHE = new FrameBufferCache();

    ExternalGlTexture(final String label, final int id) {
        super(4, label, GpuFormat.RGBA8_UNORM, 1, 1, 1, 1, id, FRAME_BUFFER_CACHE);
    }

    @Override
    public void close() {
        // The wrapped GL texture is owned by whoever created it, so nothing is released here.
    }
}
