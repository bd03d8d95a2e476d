// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.sounds;

/** Volume categories. */
public enum SoundSource {
    MASTER, RECORDS, BLOCKS
}
