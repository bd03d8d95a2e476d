// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/** The render types the mod uses. */
public final class RenderTypes {
    private RenderTypes() {
    }

    public static RenderType entitySolidZOffsetForward(Identifier texture) {
        return new RenderType("entity_solid_z_offset_forward", texture);
    }
}
