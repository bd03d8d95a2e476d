package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Black PC; a plain device (see DeviceBlock).
 */
public class BlackPCBlock extends DeviceBlock {
    public BlackPCBlock() {
        super("black_pc", SoundType.METAL);
    }
}
