package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Headphones; a plain device (see DeviceBlock).
 */
public class HeadphonesBlock extends DeviceBlock {
    public HeadphonesBlock() {
        super("headphones", SoundType.STONE);
    }
}
