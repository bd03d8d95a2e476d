package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * White toaster; a plain device (see DeviceBlock).
 */
public class WhiteToasterBlock extends DeviceBlock {
    public WhiteToasterBlock() {
        super("white_toaster", SoundType.METAL);
    }
}
