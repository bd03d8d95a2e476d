package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Vending machine; a plain device (see DeviceBlock).
 */
public class VendingMachineBlock extends DeviceBlock {
    public VendingMachineBlock() {
        super("vending_machine", SoundType.METAL);
    }
}
