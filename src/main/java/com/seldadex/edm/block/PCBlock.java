/*
 * Defines a decorative block with no block entity. It turns its front toward the player who places
 * it and keeps that facing under structure rotation and mirroring. The facing stored in its state
 * picks one of two outline shapes, and light and skylight pass through it unchanged.
 */
package com.seldadex.edm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PCBlock extends Block{

    /**
     * Reuses the vanilla horizontal facing property, so the value is always one of NORTH, SOUTH,
     * EAST or WEST.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public PCBlock() {
        // Hardness 1 and blast resistance 10. noOcclusion keeps neighbouring faces rendered, and
        // the always-false lambda stops the block from counting as a redstone conductor.
        super(Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "pc"))).instrument(NoteBlockInstrument.BASEDRUM).sound(SoundType.METAL).strength(1.0f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> {
            return false;
        }));
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * Together with getLightDampening returning 0, this lets sunlight and block light pass
     * straight through, so the model never darkens the space around it.
     */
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
        // Boxes are in sixteenths of a block: a case 6 wide, 14 deep and 14 tall, raised 0.5 on
        // four feet. The case is symmetric front to back, so NORTH and the default case (SOUTH)
        // list the same boxes in a different order, and so do EAST and WEST.
        return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(box(5, 0.5, 1, 11, 14.5, 15),
                    box(5.5, 0, 2, 6, 0.5, 3),
                    box(10, 0, 2, 10.5, 0.5, 3),
                    box(10, 0, 13, 10.5, 0.5, 14),
                    box(5.5, 0, 13, 6, 0.5, 14));
            default -> Shapes.or(box(5, 0.5, 1, 11, 14.5, 15),
                    box(10, 0, 13, 10.5, 0.5, 14),
                    box(5.5, 0, 13, 6, 0.5, 14),
                    box(5.5, 0, 2, 6, 0.5, 3),
                    box(10, 0, 2, 10.5, 0.5, 3));
            case EAST -> Shapes.or(box(1, 0.5, 5, 15, 14.5, 11),
                    box(13, 0, 5.5, 14, 0.5, 6),
                    box(13, 0, 10, 14, 0.5, 10.5),
                    box(2, 0, 10, 3, 0.5, 10.5),
                    box(2, 0, 5.5, 3, 0.5, 6));
            case WEST -> Shapes.or(box(1, 0.5, 5, 15, 14.5, 11),
                    box(2, 0, 10, 3, 0.5, 10.5),
                    box(2, 0, 5.5, 3, 0.5, 6),
                    box(13, 0, 5.5, 14, 0.5, 6),
                    box(13, 0, 10, 14, 0.5, 10.5));
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Uses the opposite of the placer's looking direction, so a player looking north places a
        // block whose front points south, toward them.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Mirroring becomes a rotation: a half turn when FACING lies along the mirrored axis, none
        // otherwise. With LEFT_RIGHT, NORTH becomes SOUTH while EAST stays EAST.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
