// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.phys;

/** A point. */
public record Vec3(double x, double y, double z) {
}
