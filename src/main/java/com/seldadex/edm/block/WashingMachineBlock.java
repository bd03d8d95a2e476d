package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Washing machine; a plain device (see DeviceBlock).
 */
public class WashingMachineBlock extends DeviceBlock {
    public WashingMachineBlock() {
        super("washing_machine", SoundType.METAL);
    }
}
