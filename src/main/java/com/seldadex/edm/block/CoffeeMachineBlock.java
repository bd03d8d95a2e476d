package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Coffee machine; a plain device (see DeviceBlock).
 */
public class CoffeeMachineBlock extends DeviceBlock {
    public CoffeeMachineBlock() {
        super("coffee_machine", SoundType.METAL);
    }
}
