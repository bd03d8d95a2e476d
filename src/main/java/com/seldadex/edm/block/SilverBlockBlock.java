/*
 * Unlike the device blocks, it keeps default properties: it occludes, has no facing property and
 * carries no block entity.
 */
package com.seldadex.edm.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Block of silver, a plain full metal block.
 */
public class SilverBlockBlock extends Block {
    public SilverBlockBlock() {
        // Hardness 5 and blast resistance 6; requiresCorrectToolForDrops makes breaking it without
        // a suitable tool drop nothing.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "silver_block")))
                .sound(SoundType.METAL)
                .strength(5.0f, 6.0f)
                .requiresCorrectToolForDrops());
    }
}
