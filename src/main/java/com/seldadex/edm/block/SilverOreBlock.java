/*
 * Sets only the ore's registry id, stone sound and mining rules; where it appears is decided by
 * ModWorldGen and the feature data.
 */
package com.seldadex.edm.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Silver ore, a plain full block that generates underground (see ModWorldGen).
 */
public class SilverOreBlock extends Block {
    public SilverOreBlock() {
        // Hardness and blast resistance are both 3, below the silver block's 5 and 6, and without
        // the correct tool the ore drops nothing.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "silver_ore")))
                .sound(SoundType.STONE)
                .strength(3.0f, 3.0f)
                .requiresCorrectToolForDrops());
    }
}
