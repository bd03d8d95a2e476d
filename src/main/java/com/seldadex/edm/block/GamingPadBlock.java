package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Gaming pad; a plain device (see DeviceBlock).
 */
public class GamingPadBlock extends DeviceBlock {
    public GamingPadBlock() {
        super("gaming_pad", SoundType.STONE);
    }
}
