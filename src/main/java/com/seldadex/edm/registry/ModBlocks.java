/*
 * Creates and registers each of the mod's 49 blocks as a static final field, in declaration order,
 * the first time the class is initialized. Each field passes an id string and a constructor
 * reference to register. register calls the constructor once through the Supplier and hands the
 * new instance to class_2378.method_10230, together with class_7923.field_41175 and the identifier
 * built by id. ModItems and ModBlockEntities read these fields in their own initializers, and
 * ModItemGroups reads LAPTOP_1 for its icon, so touching those classes loads this one before a
 * block is used.
 */
package com.seldadex.edm.registry;

import com.seldadex.edm.block.BlackDoorBellBlock;
import com.seldadex.edm.block.BlackGamingPCBlock;
import com.seldadex.edm.block.BlackPCBlock;
import com.seldadex.edm.block.BlackRouterBlock;
import com.seldadex.edm.block.BlenderBlock;
import com.seldadex.edm.block.CoffeeMachineBlock;
import com.seldadex.edm.block.CoffeeVendingMachineBlock;
import com.seldadex.edm.block.ConsoleBlock;
import com.seldadex.edm.block.DoubleMonitor2BlackBlock;
import com.seldadex.edm.block.DoubleMonitor2WhiteBlock;
import com.seldadex.edm.block.DroneBlock;
import com.seldadex.edm.block.GamesBlock;
import com.seldadex.edm.block.GamingPadBlock;
import com.seldadex.edm.block.HairDryerBlock;
import com.seldadex.edm.block.HeadphonesBlock;
import com.seldadex.edm.block.Laptop1Block;
import com.seldadex.edm.block.MicrowaveOvenBlock;
import com.seldadex.edm.block.Monitor2BlackBlock;
import com.seldadex.edm.block.Monitor2WhiteBlock;
import com.seldadex.edm.block.MonitorBlock;
import com.seldadex.edm.block.MonitorWithMousenKeyboardBlock;
import com.seldadex.edm.block.MountedTVBlock;
import com.seldadex.edm.block.MousenKeyboardBlock;
import com.seldadex.edm.block.PCBlock;
import com.seldadex.edm.block.PhoneBlueBlock;
import com.seldadex.edm.block.PhoneCyanandLimeBlock;
import com.seldadex.edm.block.PhoneDesertBlock;
import com.seldadex.edm.block.PhoneGraphiteBlock;
import com.seldadex.edm.block.PhonePinkBlock;
import com.seldadex.edm.block.PhoneRedBlock;
import com.seldadex.edm.block.PhoneWhiteBlock;
import com.seldadex.edm.block.PrinterBlock;
import com.seldadex.edm.block.ProjectorBlock;
import com.seldadex.edm.block.SilverBlockBlock;
import com.seldadex.edm.block.SilverOreBlock;
import com.seldadex.edm.block.SmartwatchBlock;
import com.seldadex.edm.block.SpeakerBlock;
import com.seldadex.edm.block.TV2Block;
import com.seldadex.edm.block.TV2StandingBlock;
import com.seldadex.edm.block.TVBlock;
import com.seldadex.edm.block.TVRemoteBlock;
import com.seldadex.edm.block.ToasterBlock;
import com.seldadex.edm.block.TurnTableBlock;
import com.seldadex.edm.block.VacuumRobotBlock;
import com.seldadex.edm.block.VendingMachineBlock;
import com.seldadex.edm.block.WashingMachineBlock;
import com.seldadex.edm.block.WhiteDoorBellBlock;
import com.seldadex.edm.block.WhiteRouterBlock;
import com.seldadex.edm.block.WhiteToasterBlock;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Static-only holder: the private constructor prevents instances, and each field is assigned once
 * during class initialization.
 */
public final class ModBlocks {
    /**
     * Initializers run top to bottom, so LAPTOP_1 is registered first and VACUUM_ROBOT last; a
     * field that read a later one during initialization would see null. ModItemGroups also uses
     * LAPTOP_1 as its icon.
     */
    public static final class_2248 LAPTOP_1 = register("laptop_1", Laptop1Block::new);
    public static final class_2248 MONITOR = register("monitor", MonitorBlock::new);
    public static final class_2248 PC = register("pc", PCBlock::new);
    public static final class_2248 MOUSEN_KEYBOARD = register("mousen_keyboard", MousenKeyboardBlock::new);
    public static final class_2248 MONITOR_WITH_MOUSEN_KEYBOARD = register("monitor_with_mousen_keyboard", MonitorWithMousenKeyboardBlock::new);
    public static final class_2248 TV = register("tv", TVBlock::new);
    public static final class_2248 CONSOLE = register("console", ConsoleBlock::new);
    public static final class_2248 GAMES = register("games", GamesBlock::new);
    public static final class_2248 PHONE_BLUE = register("phone_blue", PhoneBlueBlock::new);
    public static final class_2248 GAMING_PAD = register("gaming_pad", GamingPadBlock::new);
    public static final class_2248 TV_REMOTE = register("tv_remote", TVRemoteBlock::new);
    public static final class_2248 COFFEE_MACHINE = register("coffee_machine", CoffeeMachineBlock::new);
    public static final class_2248 BLENDER = register("blender", BlenderBlock::new);
    public static final class_2248 MICROWAVE_OVEN = register("microwave_oven", MicrowaveOvenBlock::new);
    public static final class_2248 MOUNTED_TV = register("mounted_tv", MountedTVBlock::new);
    public static final class_2248 TOASTER = register("toaster", ToasterBlock::new);
    public static final class_2248 WHITE_TOASTER = register("white_toaster", WhiteToasterBlock::new);
    public static final class_2248 WHITE_ROUTER = register("white_router", WhiteRouterBlock::new);
    public static final class_2248 BLACK_ROUTER = register("black_router", BlackRouterBlock::new);
    public static final class_2248 BLACK_GAMING_PC = register("black_gaming_pc", BlackGamingPCBlock::new);
    public static final class_2248 PHONE_GRAPHITE = register("phone_graphite", PhoneGraphiteBlock::new);
    public static final class_2248 PHONE_WHITE = register("phone_white", PhoneWhiteBlock::new);
    public static final class_2248 PHONE_RED = register("phone_red", PhoneRedBlock::new);
    public static final class_2248 PHONE_PINK = register("phone_pink", PhonePinkBlock::new);
    public static final class_2248 PHONE_DESERT = register("phone_desert", PhoneDesertBlock::new);
    public static final class_2248 PHONE_CYANAND_LIME = register("phone_cyanand_lime", PhoneCyanandLimeBlock::new);
    public static final class_2248 DRONE = register("drone", DroneBlock::new);
    public static final class_2248 PROJECTOR = register("projector", ProjectorBlock::new);
    public static final class_2248 HEADPHONES = register("headphones", HeadphonesBlock::new);
    public static final class_2248 SMARTWATCH = register("smartwatch", SmartwatchBlock::new);
    public static final class_2248 TURN_TABLE = register("turn_table", TurnTableBlock::new);
    public static final class_2248 BLACK_PC = register("black_pc", BlackPCBlock::new);
    /**
     * The two silver blocks get block items in ModItems like the rest, but ModItemGroups puts
     * those items in class_7706 groups rather than in the mod's own group.
     */
    public static final class_2248 SILVER_ORE = register("silver_ore", SilverOreBlock::new);
    public static final class_2248 SILVER_BLOCK = register("silver_block", SilverBlockBlock::new);
    public static final class_2248 COFFEE_VENDING_MACHINE = register("coffee_vending_machine", CoffeeVendingMachineBlock::new);
    public static final class_2248 BLACK_DOOR_BELL = register("black_door_bell", BlackDoorBellBlock::new);
    public static final class_2248 WHITE_DOOR_BELL = register("white_door_bell", WhiteDoorBellBlock::new);
    public static final class_2248 HAIR_DRYER = register("hair_dryer", HairDryerBlock::new);
    public static final class_2248 SPEAKER = register("speaker", SpeakerBlock::new);
    public static final class_2248 VENDING_MACHINE = register("vending_machine", VendingMachineBlock::new);
    public static final class_2248 WASHING_MACHINE = register("washing_machine", WashingMachineBlock::new);
    /**
     * ModBlockEntities passes this instance to method_20528 for its MONITOR_2_BLACK type; reading
     * it from there triggers ModBlocks initialization if it has not run yet.
     */
    public static final class_2248 MONITOR_2_BLACK = register("monitor_2_black", Monitor2BlackBlock::new);
    public static final class_2248 MONITOR_2_WHITE = register("monitor_2_white", Monitor2WhiteBlock::new);
    public static final class_2248 DOUBLE_MONITOR_2_BLACK = register("double_monitor_2_black", DoubleMonitor2BlackBlock::new);
    public static final class_2248 DOUBLE_MONITOR_2_WHITE = register("double_monitor_2_white", DoubleMonitor2WhiteBlock::new);
    public static final class_2248 TV_2 = register("tv_2", TV2Block::new);
    public static final class_2248 TV_2_STANDING = register("tv_2_standing", TV2StandingBlock::new);
    public static final class_2248 PRINTER = register("printer", PrinterBlock::new);
    /**
     * Each block listed here has a block item with the same id string in ModItems. A block
     * appended here gets an item only when a matching registerBlockItem field is added there, and
     * it appears in the mod group only when ModItemGroups adds that item.
     */
    public static final class_2248 VACUUM_ROBOT = register("vacuum_robot", VacuumRobotBlock::new);

    /**
     * Private so the class cannot be instantiated; all access goes through the static fields.
     */
    private ModBlocks() {
    }

    /**
     * The Supplier is invoked once here, so each field gets exactly one block instance, created
     * immediately before it is passed on.
     */
    private static class_2248 register(String id, Supplier<class_2248> factory) {
        // Returns whatever class_2378.method_10230 returns, and that return value is what the
        // calling field stores.
        return class_2378.method_10230(class_7923.field_41175, id(id), factory.get());
    }

    /**
     * Pairs the fixed string "electronic_device_mod" with the given path; for example, id("tv_2")
     * passes "electronic_device_mod" and "tv_2" to class_2960.method_60655. ModItems has an
     * identical helper, so a block and its item built from the same id string get matching
     * identifiers.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("electronic_device_mod", path);
    }

    /**
     * Has no body; calling this static method forces class initialization, which runs every field
     * initializer above and so performs all 49 registrations. A second call does nothing more.
     */
    public static void register() {
    }
}
