/*
 * Registers the mod's items when the item registry is filled, and keeps each one in a public
 * static field for other code to read. register(IEventBus) only subscribes onRegister to the mod
 * event bus, and the registry event later runs the lambda that builds and stores every item. Most
 * items are BlockItems wrapping the matching field of ElectronicDeviceModModBlocks through
 * block(). The rest are made by their own item classes through register(). Both helpers build one
 * id in the electronic_device_mod namespace and use it for both the item's properties key and its
 * registry entry.
 */
package com.seldadex.edm.init;

import com.seldadex.edm.item.BatteryItem;
import com.seldadex.edm.item.BlackPlastickItem;
import com.seldadex.edm.item.ElectronicPartsItem;
import com.seldadex.edm.item.KeyboardItem;
import com.seldadex.edm.item.MouseItem;
import com.seldadex.edm.item.PlasticItem;
import com.seldadex.edm.item.ScreenItem;
import com.seldadex.edm.item.SilverIngotItem;
import com.seldadex.edm.item.SilverNuggetItem;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Each static field below is null from class load until onRegister assigns it, so other code, such
 * as the creative tab contents, must read them only after item registration has run. They cannot
 * be final because their values only exist inside the registry callback.
 */
public class ElectronicDeviceModModItems {
	// <registry>
	public static Item LAPTOP_1;
	public static Item MONITOR;
	public static Item PC;
	public static Item MOUSEN_KEYBOARD;
	public static Item MONITOR_WITH_MOUSEN_KEYBOARD;
	public static Item TV;
	public static Item CONSOLE;
	public static Item GAMES;
	public static Item PHONE_BLUE;
	public static Item GAMING_PAD;
	public static Item TV_REMOTE;
	public static Item COFFEE_MACHINE;
	public static Item BLENDER;
	public static Item MICROWAVE_OVEN;
	public static Item MOUNTED_TV;
	public static Item TOASTER;
	public static Item WHITE_TOASTER;
	public static Item WHITE_ROUTER;
	public static Item BLACK_ROUTER;
	public static Item BLACK_GAMING_PC;
	public static Item PHONE_GRAPHITE;
	public static Item PHONE_WHITE;
	public static Item PHONE_RED;
	public static Item PHONE_PINK;
	public static Item PHONE_DESERT;
	public static Item PHONE_CYANAND_LIME;
	public static Item DRONE;
	public static Item PROJECTOR;
	public static Item HEADPHONES;
	public static Item SMARTWATCH;
	public static Item TURN_TABLE;
	public static Item BLACK_PC;
	public static Item KEYBOARD;
	public static Item SCREEN;
	public static Item MOUSE;
	public static Item PLASTIC;
	public static Item BLACK_PLASTICK;
	public static Item ELECTRONIC_PARTS;
	public static Item SILVER_INGOT;
	public static Item SILVER_ORE;
	public static Item SILVER_BLOCK;
	public static Item SILVER_NUGGET;
	public static Item BATTERY;
	public static Item COFFEE_VENDING_MACHINE;
	public static Item BLACK_DOOR_BELL;
	public static Item WHITE_DOOR_BELL;
	public static Item HAIR_DRYER;
	public static Item SPEAKER;
	public static Item VENDING_MACHINE;
	public static Item WASHING_MACHINE;
	public static Item MONITOR_2_BLACK;
	public static Item MONITOR_2_WHITE;
	public static Item DOUBLE_MONITOR_2_BLACK;
	public static Item DOUBLE_MONITOR_2_WHITE;
	public static Item TV_2;
	public static Item TV_2_STANDING;
	public static Item PRINTER;
	public static Item VACUUM_ROBOT;
	// </registry>

	public static void register(IEventBus modEventBus) {
		// Only subscribes the handler. It must be called during mod setup, before the bus posts
		// RegisterEvent, or none of the fields ever get a value.
		modEventBus.addListener(ElectronicDeviceModModItems::onRegister);
	}

	@SuppressWarnings("unchecked")
	private static void onRegister(RegisterEvent event) {
		// RegisterEvent is posted once per registry, and this consumer only runs for the item one,
		// so the handler ignores blocks, sounds and the rest. The block fields it reads must
		// already be set by then.
		event.register(Registries.ITEM, registry -> {
			// <registry>
			LAPTOP_1 = block(registry, ElectronicDeviceModModBlocks.LAPTOP_1, "laptop_1");
			// The name passed here becomes the item's path: "monitor" gives
			// electronic_device_mod:monitor. Placing this item places
			// ElectronicDeviceModModBlocks.MONITOR.
			MONITOR = block(registry, ElectronicDeviceModModBlocks.MONITOR, "monitor");
			PC = block(registry, ElectronicDeviceModModBlocks.PC, "pc");
			MOUSEN_KEYBOARD = block(registry, ElectronicDeviceModModBlocks.MOUSEN_KEYBOARD, "mousen_keyboard");
			MONITOR_WITH_MOUSEN_KEYBOARD = block(registry, ElectronicDeviceModModBlocks.MONITOR_WITH_MOUSEN_KEYBOARD, "monitor_with_mousen_keyboard");
			TV = block(registry, ElectronicDeviceModModBlocks.TV, "tv");
			CONSOLE = block(registry, ElectronicDeviceModModBlocks.CONSOLE, "console");
			GAMES = block(registry, ElectronicDeviceModModBlocks.GAMES, "games");
			PHONE_BLUE = block(registry, ElectronicDeviceModModBlocks.PHONE_BLUE, "phone_blue");
			GAMING_PAD = block(registry, ElectronicDeviceModModBlocks.GAMING_PAD, "gaming_pad");
			TV_REMOTE = block(registry, ElectronicDeviceModModBlocks.TV_REMOTE, "tv_remote");
			COFFEE_MACHINE = block(registry, ElectronicDeviceModModBlocks.COFFEE_MACHINE, "coffee_machine");
			BLENDER = block(registry, ElectronicDeviceModModBlocks.BLENDER, "blender");
			MICROWAVE_OVEN = block(registry, ElectronicDeviceModModBlocks.MICROWAVE_OVEN, "microwave_oven");
			MOUNTED_TV = block(registry, ElectronicDeviceModModBlocks.MOUNTED_TV, "mounted_tv");
			TOASTER = block(registry, ElectronicDeviceModModBlocks.TOASTER, "toaster");
			WHITE_TOASTER = block(registry, ElectronicDeviceModModBlocks.WHITE_TOASTER, "white_toaster");
			WHITE_ROUTER = block(registry, ElectronicDeviceModModBlocks.WHITE_ROUTER, "white_router");
			BLACK_ROUTER = block(registry, ElectronicDeviceModModBlocks.BLACK_ROUTER, "black_router");
			BLACK_GAMING_PC = block(registry, ElectronicDeviceModModBlocks.BLACK_GAMING_PC, "black_gaming_pc");
			PHONE_GRAPHITE = block(registry, ElectronicDeviceModModBlocks.PHONE_GRAPHITE, "phone_graphite");
			PHONE_WHITE = block(registry, ElectronicDeviceModModBlocks.PHONE_WHITE, "phone_white");
			PHONE_RED = block(registry, ElectronicDeviceModModBlocks.PHONE_RED, "phone_red");
			PHONE_PINK = block(registry, ElectronicDeviceModModBlocks.PHONE_PINK, "phone_pink");
			PHONE_DESERT = block(registry, ElectronicDeviceModModBlocks.PHONE_DESERT, "phone_desert");
			PHONE_CYANAND_LIME = block(registry, ElectronicDeviceModModBlocks.PHONE_CYANAND_LIME, "phone_cyanand_lime");
			DRONE = block(registry, ElectronicDeviceModModBlocks.DRONE, "drone");
			PROJECTOR = block(registry, ElectronicDeviceModModBlocks.PROJECTOR, "projector");
			HEADPHONES = block(registry, ElectronicDeviceModModBlocks.HEADPHONES, "headphones");
			SMARTWATCH = block(registry, ElectronicDeviceModModBlocks.SMARTWATCH, "smartwatch");
			TURN_TABLE = block(registry, ElectronicDeviceModModBlocks.TURN_TABLE, "turn_table");
			BLACK_PC = block(registry, ElectronicDeviceModModBlocks.BLACK_PC, "black_pc");
			// Items with their own class are built from a constructor reference that takes
			// Item.Properties, so each class receives properties that already carry its id.
			KEYBOARD = register(registry, "keyboard", KeyboardItem::new);
			SCREEN = register(registry, "screen", ScreenItem::new);
			MOUSE = register(registry, "mouse", MouseItem::new);
			PLASTIC = register(registry, "plastic", PlasticItem::new);
			BLACK_PLASTICK = register(registry, "black_plastick", BlackPlastickItem::new);
			ELECTRONIC_PARTS = register(registry, "electronic_parts", ElectronicPartsItem::new);
			SILVER_INGOT = register(registry, "silver_ingot", SilverIngotItem::new);
			// Silver ore and silver block are block items placed among the plain items, and they
			// go through block() like the other block items.
			SILVER_ORE = block(registry, ElectronicDeviceModModBlocks.SILVER_ORE, "silver_ore");
			SILVER_BLOCK = block(registry, ElectronicDeviceModModBlocks.SILVER_BLOCK, "silver_block");
			SILVER_NUGGET = register(registry, "silver_nugget", SilverNuggetItem::new);
			BATTERY = register(registry, "battery", BatteryItem::new);
			COFFEE_VENDING_MACHINE = block(registry, ElectronicDeviceModModBlocks.COFFEE_VENDING_MACHINE, "coffee_vending_machine");
			BLACK_DOOR_BELL = block(registry, ElectronicDeviceModModBlocks.BLACK_DOOR_BELL, "black_door_bell");
			WHITE_DOOR_BELL = block(registry, ElectronicDeviceModModBlocks.WHITE_DOOR_BELL, "white_door_bell");
			HAIR_DRYER = block(registry, ElectronicDeviceModModBlocks.HAIR_DRYER, "hair_dryer");
			SPEAKER = block(registry, ElectronicDeviceModModBlocks.SPEAKER, "speaker");
			VENDING_MACHINE = block(registry, ElectronicDeviceModModBlocks.VENDING_MACHINE, "vending_machine");
			WASHING_MACHINE = block(registry, ElectronicDeviceModModBlocks.WASHING_MACHINE, "washing_machine");
			MONITOR_2_BLACK = block(registry, ElectronicDeviceModModBlocks.MONITOR_2_BLACK, "monitor_2_black");
			MONITOR_2_WHITE = block(registry, ElectronicDeviceModModBlocks.MONITOR_2_WHITE, "monitor_2_white");
			DOUBLE_MONITOR_2_BLACK = block(registry, ElectronicDeviceModModBlocks.DOUBLE_MONITOR_2_BLACK, "double_monitor_2_black");
			DOUBLE_MONITOR_2_WHITE = block(registry, ElectronicDeviceModModBlocks.DOUBLE_MONITOR_2_WHITE, "double_monitor_2_white");
			TV_2 = block(registry, ElectronicDeviceModModBlocks.TV_2, "tv_2");
			TV_2_STANDING = block(registry, ElectronicDeviceModModBlocks.TV_2_STANDING, "tv_2_standing");
			PRINTER = block(registry, ElectronicDeviceModModBlocks.PRINTER, "printer");
			VACUUM_ROBOT = block(registry, ElectronicDeviceModModBlocks.VACUUM_ROBOT, "vacuum_robot");
			// </registry>
		});
	}

	private static <I extends Item> I register(RegisterEvent.RegisterHelper<Item> registry, String name, Function<Item.Properties, ? extends I> supplier) {
		Identifier id = Identifier.fromNamespaceAndPath("electronic_device_mod", name);
		// Each call makes a fresh properties object and sets its id before the supplier runs, so
		// the constructor sees properties that are already keyed.
		I element = supplier.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)));
		registry.register(id, element);
		return element;
	}

	/**
	 * Same flow as register(), but it always wraps the given block in a plain BlockItem and
	 * returns it typed as Item rather than BlockItem.
	 */
	private static Item block(RegisterEvent.RegisterHelper<Item> registry, Block block, String name) {
		Identifier id = Identifier.fromNamespaceAndPath("electronic_device_mod", name);
		// Apart from the id, the properties are left at their defaults, so stack size and other
		// settings are the BlockItem defaults.
		Item element = new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)));
		registry.register(id, element);
		return element;
	}
}
