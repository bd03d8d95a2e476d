package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Hair dryer; a plain device (see DeviceBlock).
 */
public class HairDryerBlock extends DeviceBlock {
    public HairDryerBlock() {
        super("hair_dryer", SoundType.STONE);
    }
}
