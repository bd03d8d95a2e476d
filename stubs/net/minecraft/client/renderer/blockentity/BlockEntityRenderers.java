// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Renderer providers by block entity type. */
public final class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVIDERS = new HashMap<>();

    private BlockEntityRenderers() {
    }

    public static <T extends BlockEntity, S extends BlockEntityRenderState> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T, S> provider) {
        PROVIDERS.put(type, provider);
    }

    /** Host: a new renderer for the type, or null when none is registered. */
    @SuppressWarnings("unchecked")
    public static BlockEntityRenderer<BlockEntity, BlockEntityRenderState> create(BlockEntityType<?> type) {
        BlockEntityRendererProvider<?, ?> provider = PROVIDERS.get(type);
        return provider == null ? null : (BlockEntityRenderer<BlockEntity, BlockEntityRenderState>) provider.create(new BlockEntityRendererProvider.Context());
    }
}
