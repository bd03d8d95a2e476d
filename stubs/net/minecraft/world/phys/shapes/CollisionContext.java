// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.phys.shapes;

/** Who a shape is asked for. */
public interface CollisionContext {
    static CollisionContext empty() {
        return new CollisionContext() { };
    }
}
