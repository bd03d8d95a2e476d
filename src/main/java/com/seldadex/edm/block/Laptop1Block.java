/*
 * Defines a block made of a thin flat base, an upright panel along one edge and two small pieces
 * between them. Placement sets FACING opposite the placer's view, and rotate and mirror keep it
 * aligned under structure transforms. getShape then returns the matching one of four
 * quarter-turned copies of the NORTH layout.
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

public class Laptop1Block extends Block {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public Laptop1Block() {
        // Stone sound, with the same strength, occlusion and redstone settings as the other device
        // blocks in this package.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "laptop_1")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.STONE)
                .strength(1.0f, 10.0f)
                .noOcclusion()
                .isRedstoneConductor((state, level, pos) -> false)
        );
        // NORTH is only the fallback facing; placement replaces it.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override public boolean propagatesSkylightDown(BlockState state) { return true; }
    @Override public int getLightDampening(BlockState state) { return 0; }
    @Override public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return Shapes.empty(); }

    /**
     * In NORTH the base is 14 by 10 px and 0.5 px high at z 1.75..11.75. The panel is 0.5 px thick
     * and 10 px tall at z 13.75..14.25. The two small pieces at z 11.6..12.1 overlap the base's
     * back edge, inside the 2 px gap before the panel.
     */
    @Override public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(
                    box(1.0, 0.0, 1.75, 15.0, 0.5, 11.75),
                    box(1.0, 0.25, 13.75, 15.0, 10.25, 14.25),
                    box(2.0, 0.275, 11.6, 3.5, 0.775, 12.1),
                    box(12.5, 0.275, 11.6, 14.0, 0.775, 12.1)
            );
            // Clockwise turn of NORTH through (x, z) to (16 - z, x). The panel's z 13.75..14.25
            // becomes x 1.75..2.25, which puts it on the west side, opposite the facing.
            case EAST -> Shapes.or(
                    box(4.25, 0.0, 1.0, 14.25, 0.5, 15.0),
                    box(1.75, 0.25, 1.0, 2.25, 10.25, 15.0),
                    box(3.9, 0.275, 2.0, 4.4, 0.775, 3.5),
                    box(3.9, 0.275, 12.5, 4.4, 0.775, 14.0)
            );
            case WEST -> Shapes.or(
                    box(1.75, 0.0, 1.0, 11.75, 0.5, 15.0),
                    box(13.75, 0.25, 1.0, 14.25, 10.25, 15.0),
                    box(11.6, 0.275, 12.5, 12.1, 0.775, 14.0),
                    box(11.6, 0.275, 2.0, 12.1, 0.775, 3.5)
            );
            // The panel sits at the low-z edge, which is NORTH's layout turned half a turn about
            // the centre.
            default -> Shapes.or( // SOUTH
                    box(1.0, 0.0, 4.25, 15.0, 0.5, 14.25),
                    box(1.0, 0.25, 1.75, 15.0, 10.25, 2.25),
                    box(12.5, 0.275, 3.9, 14.0, 0.775, 4.4),
                    box(2.0, 0.275, 3.9, 3.5, 0.775, 4.4)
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
        // The placer's look direction is reversed, so a player facing west places an EAST-facing
        // block.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // CLOCKWISE_180 takes EAST to WEST, and the outline follows because getShape reads only
        // FACING.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Only a mirror across the facing's own axis changes it; LEFT_RIGHT turns NORTH into SOUTH
        // and leaves EAST as it is.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
