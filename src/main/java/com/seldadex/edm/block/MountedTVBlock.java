/*
 * A block whose wide, thin outline lies against the face of its cell opposite FACING and reaches
 * into neighbouring cells, with a TvBlockEntity attached to each placed block. Its state carries
 * FACING, which is set from the placer's look direction and changed by rotate and mirror. It also
 * carries DISPLAY_STATE, an integer property from TvDevice that starts at 0. Right-clicks without
 * an item and placement both hand off to static TvDevice hooks. This class itself only fixes
 * shape, light, orientation, the default state and the block entity type.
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

public class MountedTVBlock extends Block implements EntityBlock, TvDevice {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public MountedTVBlock() {
        // emissiveRendering returning true draws every state full bright whatever the surrounding
        // light; the other properties match the monitor blocks.
        super(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", "mounted_tv")))
                .instrument(NoteBlockInstrument.BASEDRUM)
                .sound(SoundType.STONE)
                .strength(1f, 10)
                .noOcclusion()
                .emissiveRendering(bs -> true)
                .isRedstoneConductor((bs, br, bp) -> false));
        // DISPLAY_STATE comes from TvDevice; it can only be set here because
        // createBlockStateDefinition adds it alongside FACING before this runs.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(DISPLAY_STATE, 0)
        );
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // Together with zero dampening, light passes through the cell as if it were empty.
        return true;
    }

    @Override
    public int getLightDampening(BlockState state) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // No visual shape, so rendering treats the cell as open, while getShape supplies the
        // outline.
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // All boxes use pixel units. The outline is 32 pixels wide (-8..24) and 18 high (1..19),
        // so it overhangs the cell by half a block on each side and by 3 pixels at the top.
        return switch (state.getValue(FACING)) {
            // The layers widen away from the east face: a 12-wide piece touching x 16, a 28-wide
            // layer at x 14.75..15.25, the full 32-wide slab at x 13.75..14.75, and a 0.02-thin
            // sheet on its front at x 13.73. Four small squares sit on the back piece's corners,
            // and a tiny low pair near z 20.
            case WEST -> Shapes.or(
                    Block.box(13.75, 1, -8, 14.75, 19, 24),
                    Block.box(14.75, 3, -6, 15.25, 14, 22),
                    Block.box(15.5, 4, 2, 16, 13, 14),

                    Block.box(15.25, 11.5, 12.5, 15.5, 12.75, 13.75),
                    Block.box(15.25, 11.5, 2.5, 15.5, 12.75, 3.75),
                    Block.box(15.25, 4.5, 2.5, 15.5, 5.75, 3.75),
                    Block.box(15.25, 4.5, 12.5, 15.5, 5.75, 13.75),

                    Block.box(14, 0.75, 19.5, 14.5, 1, 20.5),
                    Block.box(13.97813, 0.80313, 19.90937, 14.47813, 0.95313, 20.09062),

                    Block.box(13.73, 1.25, -7.75, 13.75, 18.75, 23.75)
            );
            // SOUTH places the same layers starting at z 0 and growing toward +z. The thin sheet
            // ends up at z 2.25..2.27 and the low pair near x 20.
            case SOUTH -> Shapes.or(
                    Block.box(-8, 1, 1.25, 24, 19, 2.25),
                    Block.box(-6, 3, 0.75, 22, 14, 1.25),
                    Block.box(2, 4, 0, 14, 13, 0.5),

                    Block.box(12.5, 11.5, 0.5, 13.75, 12.75, 0.75),
                    Block.box(2.5, 11.5, 0.5, 3.75, 12.75, 0.75),
                    Block.box(2.5, 4.5, 0.5, 3.75, 5.75, 0.75),
                    Block.box(12.5, 4.5, 0.5, 13.75, 5.75, 0.75),

                    Block.box(19.5, 0.75, 1.5, 20.5, 1, 2.0),
                    Block.box(19.90937, 0.80313, 1.52187, 20.09062, 0.95313, 2.02187),

                    Block.box(-7.75, 1.25, 2.25, 23.75, 18.75, 2.27)
            );
            // NORTH is SOUTH turned a half turn, mapping each range a..b to 16-b..16-a on both x
            // and z. The slab's z 1.25..2.25 becomes 13.75..14.75, and the low pair's x 19.5..20.5
            // becomes -4.5..-3.5.
            case NORTH -> Shapes.or(
                    Block.box(-8, 1, 13.75, 24, 19, 14.75),
                    Block.box(-6, 3, 14.75, 22, 14, 15.25),
                    Block.box(2, 4, 15.5, 14, 13, 16),

                    Block.box(2.25, 11.5, 15.25, 3.5, 12.75, 15.5),
                    Block.box(12.25, 11.5, 15.25, 13.5, 12.75, 15.5),
                    Block.box(12.25, 4.5, 15.25, 13.5, 5.75, 15.5),
                    Block.box(2.25, 4.5, 15.25, 3.5, 5.75, 15.5),

                    Block.box(-4.5, 0.75, 14, -3.5, 1, 14.5),
                    Block.box(-4.09062, 0.80313, 13.97813, -3.90937, 0.95313, 14.47813),

                    Block.box(-7.75, 1.25, 13.73, 23.75, 18.75, 13.75)
            );
            // Reached only for EAST, the half turn of WEST: the back piece moves to x 0..0.5 and
            // the thin sheet to x 2.25..2.27.
            default -> Shapes.or(
                    Block.box(1.25, 1, -8, 2.25, 19, 24),
                    Block.box(0.75, 3, -6, 1.25, 14, 22),
                    Block.box(0, 4, 2, 0.5, 13, 14),

                    Block.box(0.5, 11.5, 2.25, 0.75, 12.75, 3.5),
                    Block.box(0.5, 11.5, 12.25, 0.75, 12.75, 13.5),
                    Block.box(0.5, 4.5, 12.25, 0.75, 5.75, 13.5),
                    Block.box(0.5, 4.5, 2.25, 0.75, 5.75, 3.5),

                    Block.box(1.5, 0.75, -4.5, 2, 1, -3.5),
                    Block.box(1.52187, 0.80313, -4.09062, 2.02187, 0.95313, -3.90937),

                    Block.box(2.25, 1.25, -7.75, 2.27, 18.75, 23.75)
            );
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be added here; otherwise the constructor's default state, and any
        // later read of either, would throw.
        builder.add(FACING, DISPLAY_STATE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only FACING is taken from the context; the base placement state is the default, so
        // DISPLAY_STATE stays 0 when placed.
        return super.getStateForPlacement(context).setValue(FACING,
                context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING,
                rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // For example, FRONT_BACK turns a WEST-facing screen EAST, and getShape then picks the
        // EAST outline.
        return state.rotate(
                mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Delegates to the static TvDevice.onUse with the same arguments and returns its result
        // unchanged.
        return TvDevice.onUse(state, world, pos, player, hit);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
        // The base call runs first, then TvDevice.onPlaced. The placer may be null and is passed
        // on unchecked, along with the stack that placed the block.
        super.setPlacedBy(world, pos, state, placer, itemStack);
        TvDevice.onPlaced(world, pos, placer ,itemStack);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own new TvBlockEntity, bound to its position and state.
        return new TvBlockEntity(pos, state);
    }
}
