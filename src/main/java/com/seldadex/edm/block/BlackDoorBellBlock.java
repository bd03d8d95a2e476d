package com.seldadex.edm.block;

/**
 * Black door bell; see DoorBellBlock.
 */
public class BlackDoorBellBlock extends DoorBellBlock {
    public BlackDoorBellBlock() {
        super("black_door_bell");
    }
}
