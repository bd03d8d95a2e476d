package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Black double monitor; a plain device (see DeviceBlock).
 */
public class DoubleMonitor2BlackBlock extends DeviceBlock {
    public DoubleMonitor2BlackBlock() {
        super("double_monitor_2_black", SoundType.STONE);
    }
}
