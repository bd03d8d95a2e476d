/*
 * A decorative block that stands facing one of four horizontal directions, with no block entity
 * and no interaction. createBlockStateDefinition registers FACING, the constructor sets it to
 * NORTH by default, and placement, rotation and mirroring only change that one value. getShape
 * turns FACING into a hand-built outline, while the light and visual-shape overrides let light
 * pass as if the cell were empty.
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

public class MonitorBlock extends Block {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public MonitorBlock() {
        super(BlockBehaviour.Properties.of()
            .setId(ResourceKey.create(
                Registries.BLOCK,
                Identifier.fromNamespaceAndPath("electronic_device_mod", "monitor")
            ))
            .instrument(NoteBlockInstrument.BASEDRUM)
            .sound(SoundType.STONE)
            .strength(1.0f, 10.0f)
            .noOcclusion()
            .isRedstoneConductor((bs, br, bp) -> false));
        // This works only because createBlockStateDefinition, which super ran first, added FACING;
        // setValue throws for a property the state lacks.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // Together with the zero light dampening below, sky and block light pass through the cell
        // unchanged.
        return true;
    }

    @Override
    public int getLightDampening(BlockState state) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns no visual shape, so rendering treats the cell as open; the outline and, by
        // default, collision still come from getShape.
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Block.box takes pixel coordinates on a 16-pixel cell. For NORTH the 14-by-8 panel sits
        // at z 9 to 9.25 with the post behind it at z 10.5 to 11.5, so the panel's open side faces
        // north.
        return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(
                    box(4, 0, 9, 12, 0.25, 13),
                    box(7.5, 0.25, 10.5, 8.5, 12.25, 11.5),
                    box(7.0, 8.0, 9.75, 9.0, 10.0, 10.25),
                    box(7.85, 8.75, 10.25, 8.15, 9.25, 10.5),
                    box(1, 5, 9, 15, 13, 9.25),
                    box(5, 7, 9.25, 11, 11, 9.75)
            );
            // NORTH mirrored in z: each range a..b becomes 16-b..16-a, so the base's z 9..13
            // becomes 3..7.
            case SOUTH -> Shapes.or(
                    box(4, 0, 3, 12, 0.25, 7),
                    box(7.5, 0.25, 4.5, 8.5, 12.25, 5.5),
                    box(7.0, 8.0, 5.75, 9.0, 10.0, 6.25),
                    box(7.85, 8.75, 5.5, 8.15, 9.25, 5.75),
                    box(1, 5, 6.75, 15, 13, 7),
                    box(5, 7, 6.25, 11, 11, 6.75)
            );
            // SOUTH with x and z swapped, so the panel becomes x 6.75..7, z 1..15.
            case EAST -> Shapes.or(
                    box(3, 0, 4, 7, 0.25, 12),
                    box(4.5, 0.25, 7.5, 5.5, 12.25, 8.5),
                    box(5.75, 8.0, 7.0, 6.25, 10.0, 9.0),
                    box(5.5, 8.75, 7.85, 5.75, 9.25, 8.15),
                    box(6.75, 5, 1, 7, 13, 15),
                    box(6.25, 7, 5, 6.75, 11, 11)
            );
            // Reached only for WEST, since FACING has four values; it is EAST mirrored in x.
            default -> Shapes.or(
                    box(9, 0, 4, 13, 0.25, 12),
                    box(10.5, 0.25, 7.5, 11.5, 12.25, 8.5),
                    box(9.75, 8.0, 7.0, 10.25, 10.0, 9.0),
                    box(10.25, 8.75, 7.85, 10.5, 9.25, 8.15),
                    box(9, 5, 1, 9.25, 13, 15),
                    box(9.25, 7, 5, 9.75, 11, 11)
            );
        };
    }

    @Override
    protected void createBlockStateDefinition(
            StateDefinition.Builder<Block, BlockState> builder
    ) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking east gets the opposite, WEST, so the block faces back toward them.
        return super.getStateForPlacement(context)
            .setValue(
                FACING,
                context.getHorizontalDirection().getOpposite()
            );
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING,
                rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // The mirror becomes a rotation that is applied through rotate above: FRONT_BACK turns
        // EAST into WEST and leaves NORTH as it is.
        return state.rotate(
                mirrorIn.getRotation(state.getValue(FACING)));
    }
}
