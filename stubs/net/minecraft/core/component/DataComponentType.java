// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.core.component;

/** A kind of data an item stack can carry. */
public final class DataComponentType<T> {
}
