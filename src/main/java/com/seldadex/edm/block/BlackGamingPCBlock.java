package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Black gaming PC; a plain device (see DeviceBlock).
 */
public class BlackGamingPCBlock extends DeviceBlock {
    public BlackGamingPCBlock() {
        super("black_gaming_pc", SoundType.METAL);
    }
}
