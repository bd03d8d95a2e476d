/*
 * Defines the mod's own item group, registers it, and fills it and two class_7706 groups with
 * items from ModItems. The key and the group object are built during class initialization, but
 * nothing is registered until register runs. register passes the group to class_2378.method_39197
 * under the key, then attaches Fabric ItemGroupEvents listeners that read ModItems fields only
 * when they fire. Each of the 58 ModItems fields is added to exactly one of the three groups.
 */
package com.seldadex.edm.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItemGroups {
    /**
     * Built from class_7924.field_44688 and an identifier whose two strings are both
     * "electronic_device_mod"; the same key registers the group and selects it for the first
     * entries listener.
     */
    public static final class_5321<class_1761> ELECTRONIC_DEVICE_MOD_KEY = class_5321.method_29179(
            class_7924.field_44688,
            class_2960.method_60655("electronic_device_mod", "electronic_device_mod")
    );
    /**
     * Built eagerly when the class loads. The builder takes display text made from the key string
     * and an icon supplier, then method_47324 produces the group object.
     */
    public static final class_1761 ELECTRONIC_DEVICE_MOD = FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("item_group.electronic_device_mod.electronic_device_mod"))
            .method_47320(() -> new class_1799(ModBlocks.LAPTOP_1))
            .method_47324();

    private ModItemGroups() {
    }

    public static void register() {
        // Hands the prebuilt group to class_2378.method_39197 under its key; calling register a
        // second time would also attach each listener below again.
        class_2378.method_39197(class_7923.field_44687, ELECTRONIC_DEVICE_MOD_KEY, ELECTRONIC_DEVICE_MOD);

        // Each time it fires, this listener adds 55 items in ModItems declaration order, skipping
        // only SILVER_INGOT, SILVER_ORE and SILVER_BLOCK, which go to the two groups below.
        ItemGroupEvents.modifyEntriesEvent(ELECTRONIC_DEVICE_MOD_KEY).register(entries -> {
            entries.method_45421(ModItems.LAPTOP_1);
            entries.method_45421(ModItems.MONITOR);
            entries.method_45421(ModItems.PC);
            entries.method_45421(ModItems.MOUSEN_KEYBOARD);
            entries.method_45421(ModItems.MONITOR_WITH_MOUSEN_KEYBOARD);
            entries.method_45421(ModItems.TV);
            entries.method_45421(ModItems.CONSOLE);
            entries.method_45421(ModItems.GAMES);
            entries.method_45421(ModItems.PHONE_BLUE);
            entries.method_45421(ModItems.GAMING_PAD);
            entries.method_45421(ModItems.TV_REMOTE);
            entries.method_45421(ModItems.COFFEE_MACHINE);
            entries.method_45421(ModItems.BLENDER);
            entries.method_45421(ModItems.MICROWAVE_OVEN);
            entries.method_45421(ModItems.MOUNTED_TV);
            entries.method_45421(ModItems.TOASTER);
            entries.method_45421(ModItems.WHITE_TOASTER);
            entries.method_45421(ModItems.WHITE_ROUTER);
            entries.method_45421(ModItems.BLACK_ROUTER);
            entries.method_45421(ModItems.BLACK_GAMING_PC);
            entries.method_45421(ModItems.PHONE_GRAPHITE);
            entries.method_45421(ModItems.PHONE_WHITE);
            entries.method_45421(ModItems.PHONE_RED);
            entries.method_45421(ModItems.PHONE_PINK);
            entries.method_45421(ModItems.PHONE_DESERT);
            entries.method_45421(ModItems.PHONE_CYANAND_LIME);
            entries.method_45421(ModItems.DRONE);
            entries.method_45421(ModItems.PROJECTOR);
            entries.method_45421(ModItems.HEADPHONES);
            entries.method_45421(ModItems.SMARTWATCH);
            entries.method_45421(ModItems.TURN_TABLE);
            entries.method_45421(ModItems.BLACK_PC);
            // The items built by registerSimple rather than registerBlockItem start here, so these
            // entries have no ModBlocks counterpart.
            entries.method_45421(ModItems.KEYBOARD);
            entries.method_45421(ModItems.SCREEN);
            entries.method_45421(ModItems.MOUSE);
            entries.method_45421(ModItems.PLASTIC);
            entries.method_45421(ModItems.BLACK_PLASTICK);
            entries.method_45421(ModItems.ELECTRONIC_PARTS);
            entries.method_45421(ModItems.SILVER_NUGGET);
            entries.method_45421(ModItems.BATTERY);
            entries.method_45421(ModItems.COFFEE_VENDING_MACHINE);
            entries.method_45421(ModItems.BLACK_DOOR_BELL);
            entries.method_45421(ModItems.WHITE_DOOR_BELL);
            entries.method_45421(ModItems.HAIR_DRYER);
            entries.method_45421(ModItems.SPEAKER);
            entries.method_45421(ModItems.VENDING_MACHINE);
            entries.method_45421(ModItems.WASHING_MACHINE);
            entries.method_45421(ModItems.MONITOR_2_BLACK);
            entries.method_45421(ModItems.MONITOR_2_WHITE);
            entries.method_45421(ModItems.DOUBLE_MONITOR_2_BLACK);
            entries.method_45421(ModItems.DOUBLE_MONITOR_2_WHITE);
            entries.method_45421(ModItems.TV_2);
            entries.method_45421(ModItems.TV_2_STANDING);
            entries.method_45421(ModItems.PRINTER);
            entries.method_45421(ModItems.VACUUM_ROBOT);
        });

        // SILVER_INGOT is added only to class_7706.field_41062, never to the mod group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries ->
                entries.method_45421(ModItems.SILVER_INGOT)
        );

        // The two silver block items go to class_7706.field_40195, ore first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.method_45421(ModItems.SILVER_ORE);
            entries.method_45421(ModItems.SILVER_BLOCK);
        });
    }
}
