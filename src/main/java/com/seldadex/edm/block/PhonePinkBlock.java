package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Pink phone; a plain device (see DeviceBlock).
 */
public class PhonePinkBlock extends DeviceBlock {
    public PhonePinkBlock() {
        super("phone_pink", SoundType.STONE);
    }
}
