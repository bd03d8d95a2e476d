// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.feature;

/** Holds the block-breaking overlay type. */
public final class ModelFeatureRenderer {
    private ModelFeatureRenderer() {
    }

    public record CrumblingOverlay(int progress) {
    }
}
