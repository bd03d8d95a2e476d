/*
 * Registers one variable-range doorbell sound event, whose registry id and event id are both
 * electronic_device_mod:doorbell, when the class initializes; calling the empty register()
 * triggers that.
 */
package com.seldadex.edm.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds {
  public static final SoundEvent DOORBELL = Registry.register(
      BuiltInRegistries.SOUND_EVENT,
      Identifier.fromNamespaceAndPath("electronic_device_mod", "doorbell"),
      SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("electronic_device_mod", "doorbell")));

  private ModSounds() {
  }

  public static void register() {
  }
}
