/*
 * Adds EntityBlock to a plain device, so the game asks this block for a Monitor2BlackBlockEntity
 * at each placed monitor.
 */
package com.seldadex.edm.block;

import com.seldadex.edm.block.entity.Monitor2BlackBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Black monitor. It carries a Monitor2BlackBlockEntity (ModBlockEntities.MONITOR_2_BLACK).
 */
public class Monitor2BlackBlock extends DeviceBlock implements EntityBlock {
    public Monitor2BlackBlock() {
        super("monitor_2_black", SoundType.STONE);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A fresh entity is made for each call, bound to the position and state the game passes
        // in.
        return new Monitor2BlackBlockEntity(pos, state);
    }
}
