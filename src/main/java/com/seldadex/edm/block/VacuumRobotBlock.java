package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Vacuum robot; a plain device (see DeviceBlock).
 */
public class VacuumRobotBlock extends DeviceBlock {
    public VacuumRobotBlock() {
        super("vacuum_robot", SoundType.STONE);
    }
}
