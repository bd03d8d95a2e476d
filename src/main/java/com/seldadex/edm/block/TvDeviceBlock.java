package com.seldadex.edm.block;

import com.seldadex.edm.block.entity.TvBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A TV without an outline of its own (TV2Block, TV2StandingBlock). Like TVBlock and MountedTVBlock
 * it keeps its power in DISPLAY_STATE and its media in a TvBlockEntity, and hands use and
 * placement to TvDevice.
 */
public class TvDeviceBlock extends DeviceBlock implements EntityBlock, TvDevice {
    public TvDeviceBlock(String name) {
        super(name, SoundType.STONE);
        // 0 means the TV starts powered off.
        registerDefaultState(defaultBlockState().setValue(DISPLAY_STATE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(DISPLAY_STATE);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        return TvDevice.onUse(state, world, pos, player, hit);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
        super.setPlacedBy(world, pos, state, placer, itemStack);
        TvDevice.onPlaced(world, pos, placer, itemStack);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TvBlockEntity(pos, state);
    }
}
