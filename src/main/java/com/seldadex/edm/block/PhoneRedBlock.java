package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Red phone; a plain device (see DeviceBlock).
 */
public class PhoneRedBlock extends DeviceBlock {
    public PhoneRedBlock() {
        super("phone_red", SoundType.STONE);
    }
}
