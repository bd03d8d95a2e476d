/*
 * Door bells differ only in registry name and all use stone sound; using one changes no block
 * state and rings at volume 1 and pitch 1 from the server side alone.
 */
package com.seldadex.edm.block;

import com.seldadex.edm.init.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A door bell: using it rings ModSounds.DOORBELL at the block. The server plays the sound for
 * everyone nearby.
 */
public class DoorBellBlock extends DeviceBlock {
    public DoorBellBlock(String name) {
        super(name, SoundType.STONE);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!world.isClientSide()) {
            // A null player sends the sound to every nearby client, the one who rang it included,
            // so the client does not play its own copy.
            world.playSound(null, pos, ModSounds.DOORBELL, SoundSource.BLOCKS, 1.0f, 1.0f);
        }
        return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
    }
}
