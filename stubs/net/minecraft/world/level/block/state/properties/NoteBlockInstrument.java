// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.level.block.state.properties;

/** Note block sounds a block gives. */
public enum NoteBlockInstrument {
    BASEDRUM
}
