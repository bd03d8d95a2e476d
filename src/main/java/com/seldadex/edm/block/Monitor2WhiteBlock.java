package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * White monitor; a plain device (see DeviceBlock).
 */
public class Monitor2WhiteBlock extends DeviceBlock {
    public Monitor2WhiteBlock() {
        super("monitor_2_white", SoundType.STONE);
    }
}
