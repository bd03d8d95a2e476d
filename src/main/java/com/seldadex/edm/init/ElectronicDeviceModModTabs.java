/*
 * Defines the mod's own creative tab and adds a few of its items to vanilla tabs.
 * register(IEventBus) subscribes two mod-bus handlers. onRegister creates the tab when the
 * creative tab registry is filled, and onBuildCreativeTabContents runs as each tab's contents are
 * built. The tab's item list is a lambda that reads blocks from ElectronicDeviceModModBlocks and
 * items from ElectronicDeviceModModItems. Because it is a lambda, those fields are read when the
 * contents are built, not when the tab is registered.
 */
package com.seldadex.edm.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ElectronicDeviceModModTabs {
	/**
	 * Registry name of the tab, electronic_device_mod:electronic_device_mod, under which
	 * onRegister creates it.
	 */
	public static final Identifier TAB_ELECTRONIC_DEVICE_MOD = Identifier.fromNamespaceAndPath("electronic_device_mod", "electronic_device_mod");

	public static void register(IEventBus modEventBus) {
		modEventBus.addListener(ElectronicDeviceModModTabs::onRegister);
		// Both handlers go on the mod bus that is passed in. The contents event fires for every
		// tab, including this mod's own.
		modEventBus.addListener(ElectronicDeviceModModTabs::onBuildCreativeTabContents);
	}

	private static void onRegister(RegisterEvent event) {
		// The title is a translation key, so the shown name comes from language files. The icon is
		// a supplier, so the laptop block becomes an ItemStack only when the icon is needed, not
		// at registration.
		event.register(Registries.CREATIVE_MODE_TAB, registry -> registry.register(TAB_ELECTRONIC_DEVICE_MOD,
				CreativeModeTab.builder().title(Component.translatable("item_group.electronic_device_mod.electronic_device_mod")).icon(() -> new ItemStack(ElectronicDeviceModModBlocks.LAPTOP_1))

						.displayItems((parameters, tabData) -> {
							// Each accept adds one entry, and the order of the calls is the order
							// shown in the tab, starting with the laptop that also serves as the
							// icon.
							tabData.accept(ElectronicDeviceModModBlocks.LAPTOP_1.asItem());
							// <items>
							tabData.accept(ElectronicDeviceModModBlocks.MONITOR.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PC.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.MOUSEN_KEYBOARD.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.MONITOR_WITH_MOUSEN_KEYBOARD.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.TV.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.CONSOLE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.GAMES.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PHONE_BLUE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.GAMING_PAD.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.TV_REMOTE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.COFFEE_MACHINE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.BLENDER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.MICROWAVE_OVEN.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.MOUNTED_TV.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.TOASTER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.WHITE_TOASTER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.WHITE_ROUTER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.BLACK_ROUTER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.BLACK_GAMING_PC.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PHONE_GRAPHITE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PHONE_WHITE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PHONE_RED.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PHONE_PINK.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PHONE_DESERT.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PHONE_CYANAND_LIME.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.DRONE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PROJECTOR.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.HEADPHONES.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.SMARTWATCH.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.TURN_TABLE.asItem());
							// From here the list switches to plain items read from
							// ElectronicDeviceModModItems. These fields are null until item
							// registration runs, which precedes building tab contents.
							tabData.accept(ElectronicDeviceModModItems.KEYBOARD);
							tabData.accept(ElectronicDeviceModModItems.SCREEN);
							tabData.accept(ElectronicDeviceModModItems.MOUSE);
							tabData.accept(ElectronicDeviceModModItems.PLASTIC);
							tabData.accept(ElectronicDeviceModModItems.BLACK_PLASTICK);
							tabData.accept(ElectronicDeviceModModItems.ELECTRONIC_PARTS);
							// Silver ingot, ore and block are not listed in this tab.
							// onBuildCreativeTabContents places them in vanilla tabs instead.
							tabData.accept(ElectronicDeviceModModItems.SILVER_NUGGET);
							tabData.accept(ElectronicDeviceModModItems.BATTERY);
							tabData.accept(ElectronicDeviceModModBlocks.COFFEE_VENDING_MACHINE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.BLACK_DOOR_BELL.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.WHITE_DOOR_BELL.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.HAIR_DRYER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.SPEAKER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.VENDING_MACHINE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.WASHING_MACHINE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.MONITOR_2_BLACK.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.MONITOR_2_WHITE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.DOUBLE_MONITOR_2_BLACK.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.DOUBLE_MONITOR_2_WHITE.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.TV_2.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.TV_2_STANDING.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.PRINTER.asItem());
							tabData.accept(ElectronicDeviceModModBlocks.VACUUM_ROBOT.asItem());
							// </items>
						}).build()));
	}

	/**
	 * Called once per tab being filled. Each branch tests that tab's key, so at most one branch
	 * runs per call.
	 */
	private static void onBuildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
		// ResourceKey instances are interned, so == matches the vanilla key constant.
		if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			// The ingot goes only to the vanilla Ingredients tab, not to the mod's own tab.
			event.accept(ElectronicDeviceModModItems.SILVER_INGOT);
		}
		if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			// Ore and block come from the block fields through asItem(), which returns their
			// registered block items.
			event.accept(ElectronicDeviceModModBlocks.SILVER_ORE.asItem());
			event.accept(ElectronicDeviceModModBlocks.SILVER_BLOCK.asItem());
		}
	}
}
