// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** What a block entity renderer copies out before it submits geometry. */
public class BlockEntityRenderState {
    public BlockPos blockPos;
    public BlockState blockState;
}
