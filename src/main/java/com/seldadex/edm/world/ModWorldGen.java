/*
 * Holds one feature key and one call; register needs to run once during startup, before a world
 * loads, for the ore to be added to overworld biomes.
 */
package com.seldadex.edm.world;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Adds silver ore to every overworld biome. The feature itself is data:
 * data/electronic_device_mod/worldgen/configured_feature/silver_ore.json and
 * placed_feature/silver_ore.json.
 */
public final class ModWorldGen {
    /**
     * Namespace and path must match the placed_feature JSON file name for the key to resolve.
     */
    private static final ResourceKey<PlacedFeature> SILVER_ORE_PLACED = ResourceKey.create(
            Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("electronic_device_mod", "silver_ore"));

    private ModWorldGen() {
    }

    public static void register() {
        // UNDERGROUND_ORES puts the silver ore in the same generation step as the vanilla ores.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), GenerationStep.Decoration.UNDERGROUND_ORES, SILVER_ORE_PLACED);
    }
}
