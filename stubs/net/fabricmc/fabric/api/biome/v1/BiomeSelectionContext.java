// Host stand-in (Fabric): a plain replacement written from the mod's calls, not Fabric's code.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/** A biome and the dimension it generates in. */
public record BiomeSelectionContext(Identifier biome, ResourceKey<Level> dimension) {
}
