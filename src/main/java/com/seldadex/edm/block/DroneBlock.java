package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Drone; a plain device (see DeviceBlock).
 */
public class DroneBlock extends DeviceBlock {
    public DroneBlock() {
        super("drone", SoundType.METAL);
    }
}
