/*
 * Stores which TV a remote block is bound to, persists it through the block's saved data, and
 * pushes changes to clients as the full saved tag.
 */
package com.seldadex.edm.block.entity;

import com.seldadex.edm.init.ModBlockEntities;
import com.seldadex.edm.media.BoundTv;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class TvRemoteBlockEntity extends BlockEntity {
    private BoundTv boundTv;

    public TvRemoteBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TV_REMOTE, pos, state);
    }

    public BoundTv getBoundTv() {
        return boundTv;
    }

    /**
     * Accepts null to unbind; marks the entity for saving and, once placed in a level, sends a
     * block update so clients get the new binding.
     */
    public void setBoundTv(BoundTv boundTv) {
        this.boundTv = boundTv;
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    protected void loadAdditional(ValueInput view) {
        super.loadAdditional(view);
        boundTv = BoundTv.read(view);
    }

    @Override
    protected void saveAdditional(ValueOutput view) {
        super.saveAdditional(view);
        // Nothing is written while unbound, so the saved data then has no binding fields.
        if (boundTv != null) {
            boundTv.write(view);
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registryLookup) {
        // Update packets carry the full saved tag, binding included.
        return saveWithFullMetadata(registryLookup);
    }
}
