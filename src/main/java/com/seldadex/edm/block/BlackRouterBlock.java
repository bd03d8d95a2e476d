/*
 * Defines a small decorative block that turns to face whoever places it and keeps that facing
 * through structure rotation and mirroring. Its FACING property is the only state, and getShape
 * uses it to pick one of four outlines. Each outline is the same set of boxes turned a quarter
 * turn about the block centre.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlackRouterBlock extends Block {
    /**
     * This is the vanilla horizontal facing property, so it only ever holds NORTH, EAST, SOUTH or
     * WEST.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public BlackRouterBlock() {
        // Hardness 1 and blast resistance 10. noOcclusion stops neighbours culling their faces
        // against this partial model, and the predicate keeps the block from conducting redstone.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "black_router")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.STONE)
                .strength(1.0f, 10.0f)
                .noOcclusion()
                .isRedstoneConductor((state, level, pos) -> false)
        );
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * Full skylight pass-through and zero dampening let light reach this cell as if it were air.
     */
    @Override public boolean propagatesSkylightDown(BlockState state) { return true; }
    @Override public int getLightDampening(BlockState state) { return 0; }
    @Override public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return Shapes.empty(); }

    /**
     * Coordinates are in sixteenths of a block. Each case is the NORTH set turned clockwise,
     * mapping (x, z) to (16 - z, x); for example, the NORTH base at x 3..13, z 6..12 becomes the
     * EAST base at x 4..10, z 3..13.
     */
    @Override public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            // A flat base 2 px high, two small nubs at its back edge, and two 7 px tall posts at
            // the high-z side, which lies opposite the facing.
            case NORTH -> Shapes.or(
                    box(3.0, 0.0, 6.0, 13.0, 2.0, 12.0),
                    box(4.75, 0.75, 12.0, 5.25, 1.25, 12.5),
                    box(10.75, 0.75, 12.0, 11.25, 1.25, 12.5),
                    box(3.65, 0.0, 12.5, 4.35, 7.0, 13.1),
                    box(11.65, 0.0, 12.5, 12.35, 7.0, 13.1)
            );
            case EAST -> Shapes.or(
                    box(4.0, 0.0, 3.0, 10.0, 2.0, 13.0),
                    box(3.5, 0.75, 4.75, 4.0, 1.25, 5.25),
                    box(3.5, 0.75, 10.75, 4.0, 1.25, 11.25),
                    box(2.9, 0.0, 3.65, 3.5, 7.0, 4.35),
                    box(2.9, 0.0, 11.65, 3.5, 7.0, 12.35)
            );
            case WEST -> Shapes.or(
                    box(6.0, 0.0, 3.0, 12.0, 2.0, 13.0),
                    box(12.0, 0.75, 10.75, 12.5, 1.25, 11.25),
                    box(12.0, 0.75, 4.75, 12.5, 1.25, 5.25),
                    box(12.5, 0.0, 11.65, 13.1, 7.0, 12.35),
                    box(12.5, 0.0, 3.65, 13.1, 7.0, 4.35)
            );
            // Only SOUTH reaches this branch, because FACING holds horizontal values only.
            default -> Shapes.or(
                    box(3.0, 0.0, 4.0, 13.0, 2.0, 10.0),
                    box(10.75, 0.75, 3.5, 11.25, 1.25, 4.0),
                    box(4.75, 0.75, 3.5, 5.25, 1.25, 4.0),
                    box(11.65, 0.0, 2.9, 12.35, 7.0, 3.5),
                    box(3.65, 0.0, 2.9, 4.35, 7.0, 3.5)
            );
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be added here, or the setValue calls in this class would throw for an
        // unknown property.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Uses the opposite of the placer's horizontal look, so someone looking north gets a
        // south-facing block that points back at them.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    /**
     * Turns the mirror into a rotation for the current facing. For example, LEFT_RIGHT on NORTH
     * yields CLOCKWISE_180 and gives SOUTH, while on EAST it yields NONE.
     */
    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
