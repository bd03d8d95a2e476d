package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Printer; a plain device (see DeviceBlock).
 */
public class PrinterBlock extends DeviceBlock {
    public PrinterBlock() {
        super("printer", SoundType.STONE);
    }
}
