package com.seldadex.edm.block;

/**
 * Wall-mounted TV 2. Its screen area is in TvBlockEntityRenderer.area().
 */
public class TV2Block extends TvDeviceBlock {
    public TV2Block() {
        super("tv_2");
    }
}
