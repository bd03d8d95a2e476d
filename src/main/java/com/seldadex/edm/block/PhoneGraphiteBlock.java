package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Graphite phone; a plain device (see DeviceBlock).
 */
public class PhoneGraphiteBlock extends DeviceBlock {
    public PhoneGraphiteBlock() {
        super("phone_graphite", SoundType.STONE);
    }
}
