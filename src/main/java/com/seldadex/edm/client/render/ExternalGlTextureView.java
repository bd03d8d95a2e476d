package com.seldadex.edm.client.render;

import com.mojang.blaze3d.opengl.GlTextureView;

/**
 * View over an ExternalGlTexture. It shares the texture's frame buffer cache and, like the
 * texture, never releases the GL object.
 */
final class ExternalGlTextureView extends GlTextureView {
    ExternalGlTextureView(final ExternalGlTexture texture) {
        super(texture, 0, 1, ExternalGlTexture.FRAME_BUFFER_CACHE);
    }

    @Override
    public void close() {
        // The wrapped GL texture is owned by whoever created it, so nothing is released here.
    }
}
