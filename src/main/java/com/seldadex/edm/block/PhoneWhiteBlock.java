package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * White phone; a plain device (see DeviceBlock).
 */
public class PhoneWhiteBlock extends DeviceBlock {
    public PhoneWhiteBlock() {
        super("phone_white", SoundType.STONE);
    }
}
