// Host stand-in (Fabric): a plain replacement written from the mod's calls, not Fabric's code.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.world.level.Level;

/** Biome selectors. */
public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> Level.OVERWORLD.equals(context.dimension());
    }
}
