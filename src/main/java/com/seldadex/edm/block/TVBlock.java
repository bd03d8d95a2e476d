/*
 * Defines a horizontally facing TV block whose state also carries the shared on/off DISPLAY_STATE.
 * Each TV gets a TvBlockEntity at its position, which holds its media and owner. Facing, rotation
 * and mirroring work as in the other device blocks. Use and placement are handed to the static
 * helpers in TvDevice, which read and write both the state and the block entity.
 */
package com.seldadex.edm.block;

import com.seldadex.edm.block.entity.TvBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class TVBlock extends Block implements EntityBlock, TvDevice {

    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public TVBlock() {
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "tv")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.STONE)
                .strength(1.0f, 10f)
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false));
        // New TVs start off (DISPLAY_STATE 0) and facing north. These setValue calls only succeed
        // because createBlockStateDefinition has added both properties.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(DISPLAY_STATE, 0));
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        return true;
    }

    @Override
    public int getLightDampening(BlockState state) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The first box is the screen: 32 sixteenths wide from -8 to 24 and 18 tall from 1 to 19,
        // so the outline reaches half a block past each side and above its own cell. SOUTH takes
        // the default case, whose screen sits at z 7–8 instead of 8–9. The other four boxes are
        // two flat base bars and two short posts under the screen.
        return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(box(-8, 1, 8, 24, 19, 9),
                    box(14, 0, 4, 15, 1, 13),
                    box(1, 0, 4, 2, 1, 13),
                    box(1, 1, 9, 2, 7, 10),
                    box(14, 1, 9, 15, 7, 10));
            default -> Shapes.or(box(-8, 1, 7, 24, 19, 8),
                    box(1, 0, 3, 2, 1, 12),
                    box(14, 0, 3, 15, 1, 12),
                    box(14, 1, 6, 15, 7, 7),
                    box(1, 1, 6, 2, 7, 7));
            case WEST -> Shapes.or(box(8, 1, -8, 9, 19, 24),
                    box(4, 0, 1, 13, 1, 2),
                    box(4, 0, 14, 13, 1, 15),
                    box(9, 1, 14, 10, 7, 15),
                    box(9, 1, 1, 10, 7, 2));
            case EAST -> Shapes.or(box(7, 1, -8, 8, 19, 24),
                    box(3, 0, 14, 12, 1, 15),
                    box(3, 0, 1, 12, 1, 2),
                    box(6, 1, 1, 7, 7, 2),
                    box(6, 1, 14, 7, 7, 15));
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // DISPLAY_STATE comes from TvDevice. Without it here, the helpers' hasProperty checks
        // fail, and they return false or TV_MISSING.
        builder.add(FACING, DISPLAY_STATE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only FACING is set, so a freshly placed TV keeps the default DISPLAY_STATE of 0 and
        // starts powered off.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // A half turn when FACING lies along the mirrored axis, and no change for the other axis.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Runs for an empty-hand use. Sneaking opens the media screen, and a plain use powers the
        // TV on or steps to the next media, as decided in TvDevice.onUse.
        return TvDevice.onUse(state, world, pos, player, hit);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
        // The super call runs first. TvDevice.onPlaced then stores the placer as owner, on the
        // server only, when the block entity is present.
        super.setPlacedBy(world, pos, state, placer, itemStack);
        TvDevice.onPlaced(world, pos, placer, itemStack);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Every TV position gets one. TvDevice finds it through world.getBlockEntity and treats
        // its absence as TV_MISSING.
        return new TvBlockEntity(pos, state);
    }
}
