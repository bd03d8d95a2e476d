// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A server level; block updates go to the clients of players in it. */
public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Set<Long> unloadedChunks = new HashSet<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public boolean hasChunkAt(BlockPos pos) {
        return !unloadedChunks.contains(chunk(pos));
    }

    public void setChunkLoaded(BlockPos pos, boolean loaded) {
        if (loaded) {
            unloadedChunks.remove(chunk(pos));
        } else {
            unloadedChunks.add(chunk(pos));
        }
    }

    private static long chunk(BlockPos pos) {
        return ((long) (pos.getX() >> 4) << 32) ^ (pos.getZ() >> 4 & 0xFFFFFFFFL);
    }

    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // Sends at once, straight into each client level of a player in this level, ignoring flags
        // and old state; the game queues changes for chunk broadcasts.
        BlockEntity blockEntity = getBlockEntity(pos);
        ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
        for (ServerPlayer player : server.players()) {
            Minecraft client = player.client();
            if (player.level() == this && client != null && client.level != null) {
                client.level.handleBlockUpdate(pos, getBlockState(pos), packet);
            }
        }
    }
}
