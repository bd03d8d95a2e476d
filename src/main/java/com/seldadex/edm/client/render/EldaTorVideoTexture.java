/*
 * Presents an OpenGL texture id made elsewhere as a game texture. The constructor picks a clamped,
 * linearly filtered sampler, and each update with a new id swaps in new wrapper texture and view
 * objects.
 */
package com.seldadex.edm.client.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.AddressMode;
import com.mojang.blaze3d.textures.FilterMode;

import net.minecraft.client.renderer.texture.AbstractTexture;

public final class EldaTorVideoTexture extends AbstractTexture {
    private int wrappedGlId = -1;

    public EldaTorVideoTexture() {
        this.sampler = RenderSystem.getSamplerCache()
                .getSampler(AddressMode.CLAMP_TO_EDGE, AddressMode.CLAMP_TO_EDGE, FilterMode.LINEAR, FilterMode.LINEAR, false);
    }

    public void update(final int glId) {
        // Repeating the current id keeps the existing wrappers. The initial -1 means the first
        // call with any other id builds them.
        if (glId == this.wrappedGlId) {
            return;
        }

        this.wrappedGlId = glId;
        final ExternalGlTexture externalTexture = new ExternalGlTexture("eldator_tv", glId);
        this.texture = externalTexture;
        this.textureView = new ExternalGlTextureView(externalTexture);
    }

    @Override
    public void close() {
        // Only the references are dropped here; the GL texture behind the id is not deleted.
        this.texture = null;
        this.textureView = null;
    }
}
