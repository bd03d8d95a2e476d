package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Record turntable; a plain device (see DeviceBlock).
 */
public class TurnTableBlock extends DeviceBlock {
    public TurnTableBlock() {
        super("turn_table", SoundType.STONE);
    }
}
