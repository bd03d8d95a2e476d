/*
 * Defines a low block whose outline is a stack of four thin square layers. Its FACING property is
 * set opposite the placer's view and kept through rotation and mirroring, and it picks which of
 * four outlines getShape returns. The stack sits off the block centre, so each facing moves the
 * footprint within the cell instead of just spinning it in place.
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

public class GamesBlock extends Block {
    /**
     * Every switch and setValue below reads or writes this single horizontal property.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public GamesBlock() {
        // Gravel sound, hardness 1 and blast resistance 10. Neighbours are not culled against it,
        // and it does not conduct redstone.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "games")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.GRAVEL)
                .strength(1.0f, 10.0f)
                .noOcclusion()
                .isRedstoneConductor((state, level, pos) -> false)
        );
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * Light passes through unchanged, as though the cell were empty.
     */
    @Override public boolean propagatesSkylightDown(BlockState state) { return true; }
    @Override public int getLightDampening(BlockState state) { return 0; }
    @Override public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return Shapes.empty(); }

    /**
     * Each layer is 4 px square and 0.5 px thick, reaching 2 px in total. The layers are shifted
     * by fractions of a pixel; in NORTH the bottom spans x 5.125..9.125 and the top spans x
     * 5.625..9.625.
     */
    @Override public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(
                    box(5.5, 0.5, 5.5, 9.5, 1.0, 9.5),
                    box(5.125, 0.0, 5.125, 9.125, 0.5, 9.125),
                    box(5.375, 1.0, 5.125, 9.375, 1.5, 9.125),
                    box(5.625, 1.5, 5.125, 9.625, 2.0, 9.125)
            );
            // NORTH turned clockwise, with (x, z) mapped to (16 - z, x). The bottom layer at x
            // 5.125..9.125, z 5.125..9.125 becomes x 6.875..10.875, z 5.125..9.125.
            case EAST -> Shapes.or(
                    box(6.5, 0.5, 5.5, 10.5, 1.0, 9.5),
                    box(6.875, 0.0, 5.125, 10.875, 0.5, 9.125),
                    box(6.875, 1.0, 5.375, 10.875, 1.5, 9.375),
                    box(6.875, 1.5, 5.625, 10.875, 2.0, 9.625)
            );
            case WEST -> Shapes.or(
                    box(5.5, 0.5, 6.5, 9.5, 1.0, 10.5),
                    box(5.125, 0.0, 6.875, 9.125, 0.5, 10.875),
                    box(5.125, 1.0, 6.625, 9.125, 1.5, 10.625),
                    box(5.125, 1.5, 6.375, 9.125, 2.0, 10.375)
            );
            // NORTH turned half a turn, so the stack sits toward the high-x, high-z corner of the
            // cell.
            default -> Shapes.or( // SOUTH
                    box(6.5, 0.5, 6.5, 10.5, 1.0, 10.5),
                    box(6.875, 0.0, 6.875, 10.875, 0.5, 10.875),
                    box(6.625, 1.0, 6.875, 10.625, 1.5, 10.875),
                    box(6.375, 1.5, 6.875, 10.375, 2.0, 10.875)
            );
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The block gets the opposite of the placer's look direction; for example, looking east
        // gives WEST.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Rotation.rotate turns the facing directly; for example, CLOCKWISE_90 takes NORTH to
        // EAST.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // FRONT_BACK flips only east and west facings, turning EAST into WEST through
        // CLOCKWISE_180. It leaves NORTH and SOUTH as they are.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
