/*
 * Uses the same facing logic as the plain monitor block, under its own registry id, but with a
 * larger outline. Each direction's shape is the standalone monitor's boxes plus two flat, low
 * pieces in front of the panel. createBlockStateDefinition registers FACING and the constructor
 * defaults it to NORTH. Only placement, rotation and mirroring change it, and getShape reads it to
 * pick one of four fixed outlines.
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

public class MonitorWithMousenKeyboardBlock extends Block {
    /**
     * This is the shared vanilla horizontal property, so it has only four values, and getShape's
     * default branch serves NORTH here.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public MonitorWithMousenKeyboardBlock() {
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "monitor_with_mousen_keyboard")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.STONE)
                .strength(1f, 10)
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false));
        // Needs FACING to have been added by createBlockStateDefinition, which super ran before
        // this line.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // Lets sky and block light pass through, since the shape fills little of the cell.
        return true;
    }

    @Override
    public int getLightDampening(BlockState state) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // No visual shape, so rendering treats the cell as open; the outline and default collision
        // use getShape.
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            // Two extra low pieces come first: an 11-by-5 slab half a pixel high at z 8..13, and a
            // 1.8-by-3 pad beside it at x 13.1..14.9. The rest matches the standalone monitor's
            // SOUTH shape, with the panel at z 6.75..7.
            case SOUTH -> Shapes.or(
                    Block.box(1, 0, 8, 12, 0.5, 13),
                    Block.box(13.1, 0, 9, 14.9, 0.75, 12),

                    Block.box(4, 0, 3, 12, 0.25, 7),
                    Block.box(7.5, 0.25, 4.5, 8.5, 12.25, 5.5),
                    Block.box(7.0, 8.0, 5.75, 9.0, 10.0, 6.25),
                    Block.box(7.85, 8.75, 5.5, 8.15, 9.25, 5.75),
                    Block.box(1, 5, 6.75, 15, 13, 7),
                    Block.box(5, 7, 6.25, 11, 11, 6.75)
            );
            // SOUTH turned a quarter turn, where a point (x, z) moves to (16 - z, x). The slab's x
            // 1..12, z 8..13 becomes x 3..8, z 1..12, and the panel's z 6.75..7 becomes x 9..9.25.
            case WEST -> Shapes.or(
                    Block.box(3, 0, 1, 8, 0.5, 12),
                    Block.box(4, 0, 13.1, 7, 0.75, 14.9),

                    Block.box(9, 0, 4, 13, 0.25, 12),
                    Block.box(10.5, 0.25, 7.5, 11.5, 12.25, 8.5),
                    Block.box(9.75, 8.0, 7.0, 10.25, 10.0, 9.0),
                    Block.box(10.25, 8.75, 7.85, 10.5, 9.25, 8.15),
                    Block.box(9, 5, 1, 9.25, 13, 15),
                    Block.box(9.25, 7, 5, 9.75, 11, 11)
            );
            // A half turn of WEST: both x and z ranges map a..b to 16-b..16-a, so the pad moves
            // from z 13.1..14.9 to z 1.1..2.9.
            case EAST -> Shapes.or(
                    Block.box(8, 0, 4, 13, 0.5, 15),
                    Block.box(9, 0, 1.1, 12, 0.75, 2.9),

                    Block.box(3, 0, 4, 7, 0.25, 12),
                    Block.box(4.5, 0.25, 7.5, 5.5, 12.25, 8.5),
                    Block.box(5.75, 8.0, 7.0, 6.25, 10.0, 9.0),
                    Block.box(5.5, 8.75, 7.85, 5.75, 9.25, 8.15),
                    Block.box(6.75, 5, 1, 7, 13, 15),
                    Block.box(6.25, 7, 5, 6.75, 11, 11)
            );
            // Reached only for NORTH, the half turn of SOUTH. With the panel now facing north, the
            // slab lies at z 3..8, again in front of it.
            default -> Shapes.or(
                    Block.box(4, 0, 3, 15, 0.5, 8),
                    Block.box(1.1, 0, 4, 2.9, 0.75, 7),

                    Block.box(4, 0, 9, 12, 0.25, 13),
                    Block.box(7.5, 0.25, 10.5, 8.5, 12.25, 11.5),
                    Block.box(7.0, 8.0, 9.75, 9.0, 10.0, 10.25),
                    Block.box(7.85, 8.75, 10.25, 8.15, 9.25, 10.5),
                    Block.box(1, 5, 9, 15, 13, 9.25),
                    Block.box(5, 7, 9.25, 11, 11, 9.75)
            );
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Without this, the constructor's setValue and every FACING read would throw.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Flips the player's look direction so the front faces them: looking south gives FACING
        // NORTH.
        return super.getStateForPlacement(context).setValue(FACING,
                context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // CLOCKWISE_90 moves NORTH to EAST; the outline follows because getShape reads only
        // FACING.
        return state.setValue(FACING,
                rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // As a rotation, FRONT_BACK turns EAST into WEST and leaves NORTH and SOUTH unchanged;
        // LEFT_RIGHT does the converse.
        return state.rotate(
                mirrorIn.getRotation(state.getValue(FACING)));
    }
}
