/*
 * Creates and registers each of the mod's items as a static final field when the class is first
 * initialized, in declaration order. A field takes one of two paths: registerBlockItem wraps a
 * ModBlocks block in a class_1747, and registerSimple builds a plain class_1792. Both paths end in
 * register, which creates a fresh class_1792.class_1793, applies the factory to it and passes the
 * item to class_2378.method_10230 with class_7923.field_41178. Because the block-item initializers
 * read ModBlocks fields, initializing this class initializes ModBlocks first if needed, and
 * ModItemGroups reads these fields later from its listeners.
 */
package com.seldadex.edm.registry;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Of its 58 fields, 49 are block items, one for each ModBlocks field and under the same id string,
 * and 9 come from registerSimple.
 */
public final class ModItems {
    /**
     * The block and the item share the id string "laptop_1" but are registered with different
     * arguments: class_7923.field_41175 for the block and field_41178 here.
     */
    public static final class_1792 LAPTOP_1 = registerBlockItem("laptop_1", ModBlocks.LAPTOP_1);
    public static final class_1792 MONITOR = registerBlockItem("monitor", ModBlocks.MONITOR);
    public static final class_1792 PC = registerBlockItem("pc", ModBlocks.PC);
    public static final class_1792 MOUSEN_KEYBOARD = registerBlockItem("mousen_keyboard", ModBlocks.MOUSEN_KEYBOARD);
    public static final class_1792 MONITOR_WITH_MOUSEN_KEYBOARD = registerBlockItem("monitor_with_mousen_keyboard", ModBlocks.MONITOR_WITH_MOUSEN_KEYBOARD);
    public static final class_1792 TV = registerBlockItem("tv", ModBlocks.TV);
    public static final class_1792 CONSOLE = registerBlockItem("console", ModBlocks.CONSOLE);
    public static final class_1792 GAMES = registerBlockItem("games", ModBlocks.GAMES);
    public static final class_1792 PHONE_BLUE = registerBlockItem("phone_blue", ModBlocks.PHONE_BLUE);
    public static final class_1792 GAMING_PAD = registerBlockItem("gaming_pad", ModBlocks.GAMING_PAD);
    public static final class_1792 TV_REMOTE = registerBlockItem("tv_remote", ModBlocks.TV_REMOTE);
    public static final class_1792 COFFEE_MACHINE = registerBlockItem("coffee_machine", ModBlocks.COFFEE_MACHINE);
    public static final class_1792 BLENDER = registerBlockItem("blender", ModBlocks.BLENDER);
    public static final class_1792 MICROWAVE_OVEN = registerBlockItem("microwave_oven", ModBlocks.MICROWAVE_OVEN);
    public static final class_1792 MOUNTED_TV = registerBlockItem("mounted_tv", ModBlocks.MOUNTED_TV);
    public static final class_1792 TOASTER = registerBlockItem("toaster", ModBlocks.TOASTER);
    public static final class_1792 WHITE_TOASTER = registerBlockItem("white_toaster", ModBlocks.WHITE_TOASTER);
    public static final class_1792 WHITE_ROUTER = registerBlockItem("white_router", ModBlocks.WHITE_ROUTER);
    public static final class_1792 BLACK_ROUTER = registerBlockItem("black_router", ModBlocks.BLACK_ROUTER);
    public static final class_1792 BLACK_GAMING_PC = registerBlockItem("black_gaming_pc", ModBlocks.BLACK_GAMING_PC);
    public static final class_1792 PHONE_GRAPHITE = registerBlockItem("phone_graphite", ModBlocks.PHONE_GRAPHITE);
    public static final class_1792 PHONE_WHITE = registerBlockItem("phone_white", ModBlocks.PHONE_WHITE);
    public static final class_1792 PHONE_RED = registerBlockItem("phone_red", ModBlocks.PHONE_RED);
    public static final class_1792 PHONE_PINK = registerBlockItem("phone_pink", ModBlocks.PHONE_PINK);
    public static final class_1792 PHONE_DESERT = registerBlockItem("phone_desert", ModBlocks.PHONE_DESERT);
    public static final class_1792 PHONE_CYANAND_LIME = registerBlockItem("phone_cyanand_lime", ModBlocks.PHONE_CYANAND_LIME);
    public static final class_1792 DRONE = registerBlockItem("drone", ModBlocks.DRONE);
    public static final class_1792 PROJECTOR = registerBlockItem("projector", ModBlocks.PROJECTOR);
    public static final class_1792 HEADPHONES = registerBlockItem("headphones", ModBlocks.HEADPHONES);
    public static final class_1792 SMARTWATCH = registerBlockItem("smartwatch", ModBlocks.SMARTWATCH);
    public static final class_1792 TURN_TABLE = registerBlockItem("turn_table", ModBlocks.TURN_TABLE);
    public static final class_1792 BLACK_PC = registerBlockItem("black_pc", ModBlocks.BLACK_PC);
    /**
     * Items from registerSimple wrap no block. KEYBOARD through ELECTRONIC_PARTS sit between block
     * items, so field order is not grouped by kind.
     */
    public static final class_1792 KEYBOARD = registerSimple("keyboard");
    public static final class_1792 SCREEN = registerSimple("screen");
    public static final class_1792 MOUSE = registerSimple("mouse");
    public static final class_1792 PLASTIC = registerSimple("plastic");
    public static final class_1792 BLACK_PLASTICK = registerSimple("black_plastick");
    public static final class_1792 ELECTRONIC_PARTS = registerSimple("electronic_parts");
    /**
     * SILVER_INGOT, SILVER_ORE and SILVER_BLOCK are the three fields that ModItemGroups puts in
     * class_7706 groups instead of the mod group.
     */
    public static final class_1792 SILVER_INGOT = registerSimple("silver_ingot");
    public static final class_1792 SILVER_ORE = registerBlockItem("silver_ore", ModBlocks.SILVER_ORE);
    public static final class_1792 SILVER_BLOCK = registerBlockItem("silver_block", ModBlocks.SILVER_BLOCK);
    public static final class_1792 SILVER_NUGGET = registerSimple("silver_nugget");
    public static final class_1792 BATTERY = registerSimple("battery");
    /**
     * The remaining fields are block items again, in the same order as their blocks in ModBlocks.
     */
    public static final class_1792 COFFEE_VENDING_MACHINE = registerBlockItem("coffee_vending_machine", ModBlocks.COFFEE_VENDING_MACHINE);
    public static final class_1792 BLACK_DOOR_BELL = registerBlockItem("black_door_bell", ModBlocks.BLACK_DOOR_BELL);
    public static final class_1792 WHITE_DOOR_BELL = registerBlockItem("white_door_bell", ModBlocks.WHITE_DOOR_BELL);
    public static final class_1792 HAIR_DRYER = registerBlockItem("hair_dryer", ModBlocks.HAIR_DRYER);
    public static final class_1792 SPEAKER = registerBlockItem("speaker", ModBlocks.SPEAKER);
    public static final class_1792 VENDING_MACHINE = registerBlockItem("vending_machine", ModBlocks.VENDING_MACHINE);
    public static final class_1792 WASHING_MACHINE = registerBlockItem("washing_machine", ModBlocks.WASHING_MACHINE);
    public static final class_1792 MONITOR_2_BLACK = registerBlockItem("monitor_2_black", ModBlocks.MONITOR_2_BLACK);
    public static final class_1792 MONITOR_2_WHITE = registerBlockItem("monitor_2_white", ModBlocks.MONITOR_2_WHITE);
    public static final class_1792 DOUBLE_MONITOR_2_BLACK = registerBlockItem("double_monitor_2_black", ModBlocks.DOUBLE_MONITOR_2_BLACK);
    public static final class_1792 DOUBLE_MONITOR_2_WHITE = registerBlockItem("double_monitor_2_white", ModBlocks.DOUBLE_MONITOR_2_WHITE);
    public static final class_1792 TV_2 = registerBlockItem("tv_2", ModBlocks.TV_2);
    public static final class_1792 TV_2_STANDING = registerBlockItem("tv_2_standing", ModBlocks.TV_2_STANDING);
    public static final class_1792 PRINTER = registerBlockItem("printer", ModBlocks.PRINTER);
    public static final class_1792 VACUUM_ROBOT = registerBlockItem("vacuum_robot", ModBlocks.VACUUM_ROBOT);

    /**
     * Private so no instances exist; only the static fields are used.
     */
    private ModItems() {
    }

    /**
     * class_1792::new serves as the factory, so the item is constructed from the settings object
     * that register supplies and nothing else.
     */
    private static class_1792 registerSimple(String id) {
        return register(id, class_1792::new);
    }

    /**
     * The lambda captures block and runs inside register, so the class_1747 is built with the
     * fresh class_1792.class_1793 created there; block is whatever the ModBlocks field holds when
     * this line runs.
     */
    private static class_1792 registerBlockItem(String id, class_2248 block) {
        return register(id, settings -> new class_1747(block, settings));
    }

    /**
     * Shared by both helpers: a new class_1792.class_1793 is created on each call, so no two items
     * share a settings object, and the factory runs exactly once.
     */
    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory) {
        // Returns the value from class_2378.method_10230, which is what each field stores.
        return class_2378.method_10230(class_7923.field_41178, id(id), factory.apply(new class_1792.class_1793()));
    }

    /**
     * Same body as ModBlocks.id, so for an equal id string a block and its item get identifiers
     * built from the same two strings, for example "electronic_device_mod" and "tv_2".
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("electronic_device_mod", path);
    }

    /**
     * Has no body; calling it forces class initialization and so runs all 58 registrations above,
     * initializing ModBlocks first through the block-item fields if needed. Later calls do nothing
     * more.
     */
    public static void register() {
    }
}
