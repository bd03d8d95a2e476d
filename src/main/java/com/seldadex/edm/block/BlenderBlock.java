package com.seldadex.edm.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Kitchen blender; a plain device (see DeviceBlock).
 */
public class BlenderBlock extends DeviceBlock {
    public BlenderBlock() {
        super("blender", SoundType.METAL);
    }
}
