/*
 * Runs once when Fabric loads the mod. It reads the media configuration through MediaConfig.get(),
 * then has each registry class register its content in a fixed sequence: blocks, items, sounds,
 * block entities, item groups, world generation and networking.
 */
package com.seldadex.edm;

import com.seldadex.edm.init.ModBlockEntities;
import com.seldadex.edm.init.ModBlocks;
import com.seldadex.edm.init.ModItemGroups;
import com.seldadex.edm.init.ModItems;
import com.seldadex.edm.init.ModSounds;
import com.seldadex.edm.media.MediaConfig;
import com.seldadex.edm.network.ModNetworking;
import com.seldadex.edm.world.ModWorldGen;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElectronicDeviceMod implements ModInitializer {
    /**
     * The block classes write this namespace as a literal string, so changing it here does not
     * change their identifiers.
     */
    public static final String MOD_ID = "electronic_device_mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        MediaConfig.get(); // загружает конфиг
        ModBlocks.register();
        ModItems.register();
        ModSounds.register();
        ModBlockEntities.register();
        ModItemGroups.register();
        ModWorldGen.register();
        ModNetworking.register();
    }
}
