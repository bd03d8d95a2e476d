package com.seldadex.edm.block.entity;

import com.seldadex.edm.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The black monitor's block entity. It holds no data of its own.
 */
public class Monitor2BlackBlockEntity extends BlockEntity {
    public Monitor2BlackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MONITOR_2_BLACK, pos, state);
    }
}
