package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Blue phone; a plain device (see DeviceBlock).
 */
public class PhoneBlueBlock extends DeviceBlock {
    public PhoneBlueBlock() {
        super("phone_blue", SoundType.STONE);
    }
}
