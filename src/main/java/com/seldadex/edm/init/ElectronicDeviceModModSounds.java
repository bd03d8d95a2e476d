/*
 * Registers the single doorbell sound event through the mod event bus and keeps it in DOORBELL,
 * which stays null until the sound registry is filled.
 */
package com.seldadex.edm.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ElectronicDeviceModModSounds {
	// <sound definitions>
	public static SoundEvent DOORBELL;
	// </sound definitions>

	public static void register(IEventBus modEventBus) {
		modEventBus.addListener(ElectronicDeviceModModSounds::onRegister);
	}

	/**
	 * The location given to createVariableRangeEvent and the registry name are both
	 * electronic_device_mod:doorbell. They are written separately, so they must be changed
	 * together.
	 */
	private static void onRegister(RegisterEvent event) {
		// <sound registry calls>
		event.register(Registries.SOUND_EVENT, registry -> DOORBELL = register(registry, "doorbell",
				SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("electronic_device_mod", "doorbell"))));
		// </sound registry calls>
	}

	private static SoundEvent register(RegisterEvent.RegisterHelper<SoundEvent> registry, String registryname, SoundEvent element) {
		registry.register(Identifier.fromNamespaceAndPath("electronic_device_mod", registryname), element);
		return element;
	}
}
