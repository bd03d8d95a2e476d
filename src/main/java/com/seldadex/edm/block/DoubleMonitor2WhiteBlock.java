package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * White double monitor; a plain device (see DeviceBlock).
 */
public class DoubleMonitor2WhiteBlock extends DeviceBlock {
    public DoubleMonitor2WhiteBlock() {
        super("double_monitor_2_white", SoundType.STONE);
    }
}
