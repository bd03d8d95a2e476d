package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Games console; a plain device (see DeviceBlock).
 */
public class ConsoleBlock extends DeviceBlock {
    public ConsoleBlock() {
        super("console", SoundType.STONE);
    }
}
