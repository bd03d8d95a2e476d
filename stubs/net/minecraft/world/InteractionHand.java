// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world;

/** A player's hands. */
public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
