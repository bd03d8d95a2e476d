// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.level.levelgen.placement;

/** A configured feature with its placement, loaded from data files. */
public final class PlacedFeature {
    private PlacedFeature() {
    }
}
