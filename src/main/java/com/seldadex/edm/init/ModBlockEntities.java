/*
 * Registers three block entity types under the electronic_device_mod namespace as static fields,
 * so they are registered when the class initializes. One TV type is shared by four TV block
 * variants, and each of the other two types serves a single block. Building the types reads
 * ModBlocks fields, which makes Java initialize ModBlocks first.
 */
package com.seldadex.edm.init;

import com.seldadex.edm.block.entity.Monitor2BlackBlockEntity;
import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.block.entity.TvRemoteBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ModBlockEntities {
    public static final BlockEntityType<Monitor2BlackBlockEntity> MONITOR_2_BLACK = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("electronic_device_mod", "monitor_2_black"),
            FabricBlockEntityTypeBuilder.create(
                    Monitor2BlackBlockEntity::new,
                    new Block[]{ModBlocks.MONITOR_2_BLACK}
            ).build()
    );

    /**
     * All four TV variants share this one type. That is why the renderer uses the block state, not
     * the type, to choose the screen area.
     */
    public static final BlockEntityType<TvBlockEntity> TV = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("electronic_device_mod", "tv"),
            FabricBlockEntityTypeBuilder.create(
                    TvBlockEntity::new,
                    new Block[]{ModBlocks.TV, ModBlocks.MOUNTED_TV, ModBlocks.TV_2, ModBlocks.TV_2_STANDING}
            ).build()
    );

    public static final BlockEntityType<TvRemoteBlockEntity> TV_REMOTE = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("electronic_device_mod", "tv_remote"),
            FabricBlockEntityTypeBuilder.create(
                    TvRemoteBlockEntity::new,
                    new Block[]{ModBlocks.TV_REMOTE}
            ).build()
    );

    private ModBlockEntities() {
    }

    /**
     * The method is empty, but calling it initializes the class and so runs the three
     * registrations above.
     */
    public static void register() {
    }
}
