/*
 * Toggles an integer block-state property between 0 and 1 and writes the new state into the world.
 */
package com.seldadex.edm.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Helper para propiedades de bloque.
 */
public final class BlockStateUtil {

    private BlockStateUtil() {}

    /** Alterna una propiedad entera binaria (0 -> 1; otro valor -> 0). */
    public static void cycleBinaryProperty(Level world, BlockPos pos, BlockState state, IntegerProperty property) {
        int current = state.getValue(property);
        // Any nonzero value, such as 2, becomes 0, so one call leaves the property binary.
        int next = (current == 0) ? 1 : 0;
        // UPDATE_ALL notifies neighbours and sends the change to clients.
        world.setBlock(pos, state.setValue(property, next), Block.UPDATE_ALL);
    }
}
