package com.seldadex.edm.block;

/**
 * White door bell; see DoorBellBlock.
 */
public class WhiteDoorBellBlock extends DoorBellBlock {
    public WhiteDoorBellBlock() {
        super("white_door_bell");
    }
}
