package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Toaster; a plain device (see DeviceBlock).
 */
public class ToasterBlock extends DeviceBlock {
    public ToasterBlock() {
        super("toaster", SoundType.METAL);
    }
}
