package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Projector; a plain device (see DeviceBlock).
 */
public class ProjectorBlock extends DeviceBlock {
    public ProjectorBlock() {
        super("projector", SoundType.STONE);
    }
}
