package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Speaker; a plain device (see DeviceBlock).
 */
public class SpeakerBlock extends DeviceBlock {
    public SpeakerBlock() {
        super("speaker", SoundType.STONE);
    }
}
