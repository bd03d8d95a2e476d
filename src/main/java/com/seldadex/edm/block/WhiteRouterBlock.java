/*
 * Defines a small decorative block with no block entity that turns its front toward the player
 * placing it. It keeps that facing consistent under rotation and mirroring, and uses it to choose
 * among four outline shapes. Light and skylight pass through it unchanged.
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

public class WhiteRouterBlock extends Block {

    /**
     * The shared vanilla horizontal facing, limited to the four horizontal directions.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public WhiteRouterBlock() {
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "white_router")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.STONE)
                .strength(1.0f, 10f)
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false));
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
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
        // Sizes are in sixteenths of a block: a base 10 wide, 2 tall and 6 deep, plus two small
        // tabs and two posts 7 tall on its back edge. NORTH puts the posts at z 12.5–13.1, and
        // SOUTH (the default case) moves them to 2.9–3.5. WEST and EAST use the same layout with x
        // and z swapped.
        return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(box(3, 0, 6, 13, 2, 12),
                    box(4.75, 0.75, 12, 5.25, 1.25, 12.5),
                    box(10.75, 0.75, 12, 11.25, 1.25, 12.5),
                    box(3.65, 0, 12.5, 4.35, 7, 13.1),
                    box(11.65, 0, 12.5, 12.35, 7, 13.1));
            default -> Shapes.or(box(3, 0, 4, 13, 2, 10),
                    box(10.75, 0.75, 3.5, 11.25, 1.25, 4),
                    box(4.75, 0.75, 3.5, 5.25, 1.25, 4),
                    box(11.65, 0, 2.9, 12.35, 7, 3.5),
                    box(3.65, 0, 2.9, 4.35, 7, 3.5));
            case WEST -> Shapes.or(box(6, 0, 3, 12, 2, 13),
                    box(12, 0.75, 10.75, 12.5, 1.25, 11.25),
                    box(12, 0.75, 4.75, 12.5, 1.25, 5.25),
                    box(12.5, 0, 11.65, 13.1, 7, 12.35),
                    box(12.5, 0, 3.65, 13.1, 7, 4.35));
            case EAST -> Shapes.or(box(4, 0, 3, 10, 2, 13),
                    box(3.5, 0.75, 4.75, 4, 1.25, 5.25),
                    box(3.5, 0.75, 10.75, 4, 1.25, 11.25),
                    box(2.9, 0, 3.65, 3.5, 7, 4.35),
                    box(2.9, 0, 11.65, 3.5, 7, 12.35));
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Without this, FACING is not a property of the block, and setting it on the default state
        // in the constructor fails.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is set opposite the placer's view, so the front turns toward the player.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Maps the stored facing through the rotation; for example, CLOCKWISE_90 turns NORTH into
        // EAST.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Gives a half turn when the facing lies along the mirrored axis, and no change otherwise.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
