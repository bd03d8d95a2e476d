package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Cyan and lime phone; a plain device (see DeviceBlock).
 */
public class PhoneCyanandLimeBlock extends DeviceBlock {
    public PhoneCyanandLimeBlock() {
        super("phone_cyanand_lime", SoundType.STONE);
    }
}
