package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Mouse and keyboard; a plain device (see DeviceBlock).
 */
public class MousenKeyboardBlock extends DeviceBlock {
    public MousenKeyboardBlock() {
        super("mousen_keyboard", SoundType.STONE);
    }
}
