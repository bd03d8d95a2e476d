// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

/** The data component kinds the mod uses. */
public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();

    private DataComponents() {
    }
}
