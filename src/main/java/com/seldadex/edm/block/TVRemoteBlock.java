package com.seldadex.edm.block;

import com.seldadex.edm.block.entity.TvRemoteBlockEntity;
import com.seldadex.edm.item.TvRemoteBlockItem;
import com.seldadex.edm.media.RemoteControl;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * The TV remote placed as a block (by TvRemoteBlockItem). It keeps the item's binding in its
 * TvRemoteBlockEntity, and using it acts as the remote does: sneaking opens the bound TV's menu,
 * otherwise the TV advances.
 */
public class TVRemoteBlock extends DeviceBlock implements EntityBlock {
    public TVRemoteBlock() {
        super("tv_remote", SoundType.STONE);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
        super.setPlacedBy(world, pos, state, placer, itemStack);
        // An unbound stack reads as null, which leaves the placed remote unbound.
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof TvRemoteBlockEntity remote) {
            remote.setBoundTv(TvRemoteBlockItem.boundTv(itemStack));
        }
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof TvRemoteBlockEntity remote) {
            if (player.isShiftKeyDown()) {
                RemoteControl.openMenu(player, remote.getBoundTv());
            } else {
                RemoteControl.advance(player, remote.getBoundTv());
            }
        }
        return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TvRemoteBlockEntity(pos, state);
    }
}
