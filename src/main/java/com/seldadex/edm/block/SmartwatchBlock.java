package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Smartwatch; a plain device (see DeviceBlock).
 */
public class SmartwatchBlock extends DeviceBlock {
    public SmartwatchBlock() {
        super("smartwatch", SoundType.STONE);
    }
}
