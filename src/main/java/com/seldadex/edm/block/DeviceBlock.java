/*
 * Builds a block that faces one of four horizontal directions and lets light pass through.
 * Subclasses pass only a registry path and a sound. The constructor turns the path into a block id
 * in the electronic_device_mod namespace. FACING is set from the player on placement, and rotate
 * and mirror keep it matched to structure transforms.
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

/**
 * A plain horizontal-facing device with the same properties as its siblings (PCBlock, GamesBlock).
 * It has no outline shape of its own, so the default full-block outline applies. The name is the
 * registry path used in ModBlocks.
 */
public class DeviceBlock extends Block {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public DeviceBlock(String name, SoundType sound) {
        // Hardness is 1.0 and blast resistance is 10.0. noOcclusion keeps neighbouring faces
        // drawn, and the conductor lambda stops redstone power passing through the block.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", name)))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(sound)
                .strength(1.0f, 10.0f)
                .noOcclusion()
                .isRedstoneConductor((state, level, pos) -> false)
        );
        // FACING already exists here because the Block constructor built stateDefinition through
        // createBlockStateDefinition. NORTH holds only until placement sets the real facing.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override public boolean propagatesSkylightDown(BlockState state) { return true; }
    @Override public int getLightDampening(BlockState state) { return 0; }
    @Override public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return Shapes.empty(); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Subclasses such as TvDeviceBlock call super first and then add their own properties, so
        // every subclass state still carries FACING.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The block faces the player: looking east while placing gives FACING WEST.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // A mirror becomes the rotation that maps the facing onto its reflection. For example,
        // LEFT_RIGHT on a NORTH-facing block gives CLOCKWISE_180, which turns it SOUTH, while a
        // facing on the other axis gets NONE.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
