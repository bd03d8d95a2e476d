/*
 * Holds the shared behaviour of TV-like blocks as static helpers over a block state and its
 * TvBlockEntity. A use by a sneaking player opens the media screen. Any other use goes through
 * advance, which first powers the TV on and only on later presses steps through media. Every power
 * change goes through setPowered, so the block entity hears of it before the new state is written.
 * On placement, the placer's UUID is stored as owner.
 */
package com.seldadex.edm.block;

import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.network.ModNetworking;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public interface TvDevice {

    /**
     * 0 means off and 1 means on; the serialized property name is "blockstate".
     */
    IntegerProperty DISPLAY_STATE = IntegerProperty.create("blockstate", 0, 1);

    static InteractionResult onUse(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (player.isShiftKeyDown()) {
            // The screen is opened from the server only. Both sides return success, so the click
            // is consumed either way.
            if (!world.isClientSide() && player instanceof ServerPlayer serverPlayer)
                ModNetworking.openMediaScreen(serverPlayer, pos);
            return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
        }

        if (!world.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            AdvanceResult result = advance(world, pos, state);
            Component message = switch (result) {
                case ADVANCED -> Component.translatable("message.electronic_device_mod.tv_next_video");
                case POWERED_ON -> Component.translatable("message.electronic_device_mod.tv_powered_on");
                case ONLY_VIDEO -> Component.translatable("message.electronic_device_mod.tv_only_video");
                case NO_MEDIA -> Component.translatable("message.electronic_device_mod.tv_no_videos");
                // A position without a TvBlockEntity gets no overlay message at all.
                case TV_MISSING -> null;
            };
            if (message != null)
                serverPlayer.sendOverlayMessage(message);
        }
        return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
    }

    static boolean toggle(Level world, BlockPos pos, BlockState state) {
        if (!(state.getBlock() instanceof TvDevice) || !state.hasProperty(DISPLAY_STATE))
            return false;

        return setPowered(world, pos, state, state.getValue(DISPLAY_STATE) == 0);
    }

    static boolean setPowered(Level world, BlockPos pos, BlockState state, boolean powered) {
        if (!(state.getBlock() instanceof TvDevice) || !state.hasProperty(DISPLAY_STATE))
            return false;

        int next = powered ? 1 : 0;
        // If the TV is already in the requested state, this reports success without notifying the
        // block entity or rewriting the block.
        if (state.getValue(DISPLAY_STATE) == next)
            return true;

        // Runs before setBlock, so the block entity sees the change while the old state is still
        // in place.
        if (world.getBlockEntity(pos) instanceof TvBlockEntity tv)
            tv.beforePowerChange(powered);

        // UPDATE_ALL notifies neighbours and sends the change to clients.
        world.setBlock(pos, state.setValue(DISPLAY_STATE, next), Block.UPDATE_ALL);
        return true;
    }

    static AdvanceResult advance(Level world, BlockPos pos, BlockState state) {
        if (!(state.getBlock() instanceof TvDevice) || !state.hasProperty(DISPLAY_STATE)
                || !(world.getBlockEntity(pos) instanceof TvBlockEntity tv))
            return AdvanceResult.TV_MISSING;
        if (!tv.hasMedia())
            return AdvanceResult.NO_MEDIA;
        // A TV that is off is only switched on by this press. For a TV with media, the first press
        // gives POWERED_ON and the next gives ADVANCED or ONLY_VIDEO, depending on
        // selectNextMedia.
        if (state.getValue(DISPLAY_STATE) == 0) {
            setPowered(world, pos, state, true);
            return AdvanceResult.POWERED_ON;
        }
        return tv.selectNextMedia() ? AdvanceResult.ADVANCED : AdvanceResult.ONLY_VIDEO;
    }

    static void onPlaced(Level world, BlockPos pos, @Nullable LivingEntity placer, ItemStack stack) {
        if (!world.isClientSide()
                && world.getBlockEntity(pos) instanceof TvBlockEntity tv
                && placer != null)
            tv.setOwner(placer.getUUID());
    }

    /**
     * The outcomes of advance. onUse maps each to one overlay message, except TV_MISSING.
     */
    enum AdvanceResult { ADVANCED, POWERED_ON, ONLY_VIDEO, NO_MEDIA, TV_MISSING }
}
