package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Coffee vending machine; a plain device (see DeviceBlock).
 */
public class CoffeeVendingMachineBlock extends DeviceBlock {
    public CoffeeVendingMachineBlock() {
        super("coffee_vending_machine", SoundType.METAL);
    }
}
