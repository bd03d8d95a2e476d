/*
 * Creates and registers each of the mod's blocks in the game block registry under the
 * electronic_device_mod namespace. Every block is a static field, so all registrations run in
 * declaration order the first time the class initializes. Each field holds the same instance that
 * was registered, and ModBlockEntities and ModItemGroups refer to blocks through these fields. The
 * register helper turns a short name into an id and builds the block from its supplier.
 */
package com.seldadex.edm.init;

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

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class ModBlocks {
    /**
     * LAPTOP_1 also supplies the icon of the mod's creative tab, built from this block instance.
     */
    public static final Block LAPTOP_1 = register("laptop_1", Laptop1Block::new);
    public static final Block MONITOR = register("monitor", MonitorBlock::new);
    public static final Block PC = register("pc", PCBlock::new);
    public static final Block MOUSEN_KEYBOARD = register("mousen_keyboard", MousenKeyboardBlock::new);
    public static final Block MONITOR_WITH_MOUSEN_KEYBOARD = register("monitor_with_mousen_keyboard", MonitorWithMousenKeyboardBlock::new);
    /**
     * TV, MOUNTED_TV, TV_2 and TV_2_STANDING make up the valid-block list of the shared TV block
     * entity type. The renderer also gives each of their block classes its own screen rectangle.
     */
    public static final Block TV = register("tv", TVBlock::new);
    public static final Block CONSOLE = register("console", ConsoleBlock::new);
    public static final Block GAMES = register("games", GamesBlock::new);
    public static final Block PHONE_BLUE = register("phone_blue", PhoneBlueBlock::new);
    public static final Block GAMING_PAD = register("gaming_pad", GamingPadBlock::new);
    /**
     * This block is the only valid block of the TV_REMOTE block entity type.
     */
    public static final Block TV_REMOTE = register("tv_remote", TVRemoteBlock::new);
    public static final Block COFFEE_MACHINE = register("coffee_machine", CoffeeMachineBlock::new);
    public static final Block BLENDER = register("blender", BlenderBlock::new);
    public static final Block MICROWAVE_OVEN = register("microwave_oven", MicrowaveOvenBlock::new);
    /**
     * MOUNTED_TV uses the same screen width as TV but has its screen plane further forward, at z
     * 0.8578125 instead of 0.4984375.
     */
    public static final Block MOUNTED_TV = register("mounted_tv", MountedTVBlock::new);
    public static final Block TOASTER = register("toaster", ToasterBlock::new);
    public static final Block WHITE_TOASTER = register("white_toaster", WhiteToasterBlock::new);
    public static final Block WHITE_ROUTER = register("white_router", WhiteRouterBlock::new);
    public static final Block BLACK_ROUTER = register("black_router", BlackRouterBlock::new);
    public static final Block BLACK_GAMING_PC = register("black_gaming_pc", BlackGamingPCBlock::new);
    public static final Block PHONE_GRAPHITE = register("phone_graphite", PhoneGraphiteBlock::new);
    public static final Block PHONE_WHITE = register("phone_white", PhoneWhiteBlock::new);
    public static final Block PHONE_RED = register("phone_red", PhoneRedBlock::new);
    public static final Block PHONE_PINK = register("phone_pink", PhonePinkBlock::new);
    public static final Block PHONE_DESERT = register("phone_desert", PhoneDesertBlock::new);
    /**
     * The registry path is the string as written, so this block's id is
     * electronic_device_mod:phone_cyanand_lime. Changing the string changes the id, even though
     * the field keeps its name.
     */
    public static final Block PHONE_CYANAND_LIME = register("phone_cyanand_lime", PhoneCyanandLimeBlock::new);
    public static final Block DRONE = register("drone", DroneBlock::new);
    public static final Block PROJECTOR = register("projector", ProjectorBlock::new);
    public static final Block HEADPHONES = register("headphones", HeadphonesBlock::new);
    public static final Block SMARTWATCH = register("smartwatch", SmartwatchBlock::new);
    public static final Block TURN_TABLE = register("turn_table", TurnTableBlock::new);
    public static final Block BLACK_PC = register("black_pc", BlackPCBlock::new);
    /**
     * SILVER_ORE and SILVER_BLOCK are left out of the mod's own creative tab list.
     */
    public static final Block SILVER_ORE = register("silver_ore", SilverOreBlock::new);
    public static final Block SILVER_BLOCK = register("silver_block", SilverBlockBlock::new);
    public static final Block COFFEE_VENDING_MACHINE = register("coffee_vending_machine", CoffeeVendingMachineBlock::new);
    public static final Block BLACK_DOOR_BELL = register("black_door_bell", BlackDoorBellBlock::new);
    public static final Block WHITE_DOOR_BELL = register("white_door_bell", WhiteDoorBellBlock::new);
    public static final Block HAIR_DRYER = register("hair_dryer", HairDryerBlock::new);
    public static final Block SPEAKER = register("speaker", SpeakerBlock::new);
    public static final Block VENDING_MACHINE = register("vending_machine", VendingMachineBlock::new);
    public static final Block WASHING_MACHINE = register("washing_machine", WashingMachineBlock::new);
    /**
     * This block is the only valid block of the MONITOR_2_BLACK block entity type. MONITOR_2_WHITE
     * and the double monitors have no block entity type here.
     */
    public static final Block MONITOR_2_BLACK = register("monitor_2_black", Monitor2BlackBlock::new);
    public static final Block MONITOR_2_WHITE = register("monitor_2_white", Monitor2WhiteBlock::new);
    public static final Block DOUBLE_MONITOR_2_BLACK = register("double_monitor_2_black", DoubleMonitor2BlackBlock::new);
    public static final Block DOUBLE_MONITOR_2_WHITE = register("double_monitor_2_white", DoubleMonitor2WhiteBlock::new);
    /**
     * TV_2 and TV_2_STANDING have wider screens than TV, spanning x from -0.984375 to 1.984375.
     */
    public static final Block TV_2 = register("tv_2", TV2Block::new);
    public static final Block TV_2_STANDING = register("tv_2_standing", TV2StandingBlock::new);
    public static final Block PRINTER = register("printer", PrinterBlock::new);
    public static final Block VACUUM_ROBOT = register("vacuum_robot", VacuumRobotBlock::new);

    /**
     * The class only holds static registrations, so it is never instantiated.
     */
    private ModBlocks() {
    }

    /**
     * The method is empty, but calling it forces class initialization, which registers every block
     * field above. Without it, registration happens only when another class first reads one of
     * these fields.
     */
    public static void register() {
    }

    /**
     * supplier.get() builds one block instance per call. Registry.register returns that same
     * instance, so the field and the registry entry are the same object. For example, "tv" is
     * registered as electronic_device_mod:tv.
     */
    private static Block register(final String name, final Supplier<Block> supplier) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("electronic_device_mod", name), supplier.get());
    }
}
