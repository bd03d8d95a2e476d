package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Desert phone; a plain device (see DeviceBlock).
 */
public class PhoneDesertBlock extends DeviceBlock {
    public PhoneDesertBlock() {
        super("phone_desert", SoundType.STONE);
    }
}
