// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The game's own blocks that the host needs: air. */
public final class Blocks {
    private static final Identifier AIR_ID = Identifier.fromNamespaceAndPath("minecraft", "air");
    public static final Block AIR = Registry.register(BuiltInRegistries.BLOCK, AIR_ID,
            new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, AIR_ID)).noOcclusion()));

    private Blocks() {
    }
}
