/*
 * Defines a box-shaped block with a body raised one pixel off the floor and a small C-shaped piece
 * on the face it points toward. FACING is chosen opposite the placer's view and updated by rotate
 * and mirror. It selects which of four outlines getShape returns, each being the NORTH layout
 * turned clockwise about the block centre.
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

public class MicrowaveOvenBlock extends Block {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public MicrowaveOvenBlock() {
        // Metal sound, hardness 1 and blast resistance 10. It does not occlude neighbours or
        // conduct redstone.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "microwave_oven")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.METAL)
                .strength(1.0f, 10.0f)
                .noOcclusion()
                .isRedstoneConductor((state, level, pos) -> false)
        );
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * Zero dampening and skylight pass-through keep the block from darkening its own cell.
     */
    @Override public boolean propagatesSkylightDown(BlockState state) { return true; }
    @Override public int getLightDampening(BlockState state) { return 0; }
    @Override public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return Shapes.empty(); }

    /**
     * In NORTH the body is 16 wide, 10 tall and 12 deep at z 3..15, starting at y 1, so the bottom
     * pixel of the cell has no collision. The C-shaped piece at x 4..5 sticks out of the low-z
     * face.
     */
    @Override public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(
                    box(4.0, 2.0, 1.0, 5.0, 3.0, 3.0),
                    box(4.0, 9.0, 1.0, 5.0, 10.0, 3.0),
                    box(4.0, 3.0, 1.0, 5.0, 9.0, 2.0),
                    box(0.0, 1.0, 3.0, 16.0, 11.0, 15.0)
            );
            // NORTH turned through (x, z) to (16 - z, x). The body's z 3..15 becomes x 1..13, and
            // the piece moves to x 13..15 on the east face.
            case EAST -> Shapes.or(
                    box(13.0, 2.0, 4.0, 15.0, 3.0, 5.0),
                    box(13.0, 9.0, 4.0, 15.0, 10.0, 5.0),
                    box(14.0, 3.0, 4.0, 15.0, 9.0, 5.0),
                    box(1.0, 1.0, 0.0, 13.0, 11.0, 16.0)
            );
            // The body spans x 3..15, leaving the piece at x 1..3 on the west face.
            case WEST -> Shapes.or(
                    box(1.0, 2.0, 11.0, 3.0, 3.0, 12.0),
                    box(1.0, 9.0, 11.0, 3.0, 10.0, 12.0),
                    box(1.0, 3.0, 11.0, 2.0, 9.0, 12.0),
                    box(3.0, 1.0, 0.0, 15.0, 11.0, 16.0)
            );
            // The piece lies at z 13..15 on the south face, and the body fills z 1..13.
            default -> Shapes.or( // SOUTH
                    box(11.0, 2.0, 13.0, 12.0, 3.0, 15.0),
                    box(11.0, 9.0, 13.0, 12.0, 10.0, 15.0),
                    box(11.0, 3.0, 14.0, 12.0, 9.0, 15.0),
                    box(0.0, 1.0, 1.0, 16.0, 11.0, 13.0)
            );
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Without this line the FACING lookups in getShape and the setValue calls would fail.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // For example, a player looking south places a NORTH-facing block, whose C-shaped piece
        // then points back at them.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // FRONT_BACK on EAST yields CLOCKWISE_180 and gives WEST; on NORTH it yields NONE.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
