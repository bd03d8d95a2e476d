// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.state.level;

/** The camera as seen by renderers. */
public final class CameraRenderState {
}
