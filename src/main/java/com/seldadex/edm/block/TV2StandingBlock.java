package com.seldadex.edm.block;

/**
 * Standing TV 2. Its screen area is in TvBlockEntityRenderer.area().
 */
public class TV2StandingBlock extends TvDeviceBlock {
    public TV2StandingBlock() {
        super("tv_2_standing");
    }
}
