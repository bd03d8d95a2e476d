/*
 * Checks what starting the host registers: blocks, items, a sound, block entity types, the
 * creative tab, the config file, network receivers, the TV renderer, the creative tab contents and
 * the silver ore world generation. Blocks and items are matched by reflection: each public static
 * field of `ModBlocks` and `ModItems` must be the registry entry whose id is the field's name in
 * lower case. Receiver registration is proven indirectly, because Fabric's
 * `registerGlobalReceiver` returns false when a receiver already exists for the id. Two tests
 * drive a payload round trip and a video's open and close through the host, and the last test
 * reads the worldgen JSON from the classpath.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.init.ModBlockEntities;
import com.seldadex.edm.init.ModBlocks;
import com.seldadex.edm.init.ModItemGroups;
import com.seldadex.edm.init.ModItems;
import com.seldadex.edm.media.MediaConfig;
import com.seldadex.edm.network.ModNetworking;
import host.Host;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.eldator.api.player.VideoPlayer;
import org.junit.jupiter.api.Test;

class StartupTest {
    /**
     * All of the mod's registry ids share the "electronic_device_mod" namespace.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("electronic_device_mod", path);
    }

    // Each public constant of the class is registered under its lower-cased field name.
    private static <T> void assertFieldsRegistered(Class<?> owner, Registry<T> registry) throws Exception {
        // `getFields` returns only public fields, so private helpers in these classes are not
        // checked.
        for (Field field : owner.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                // `TV_2_STANDING`, for example, must be the same object as the entry
                // "electronic_device_mod:tv_2_standing", and a failure names the field.
                assertSame(field.get(null), registry.getValue(id(field.getName().toLowerCase())), field.getName());
            }
        }
    }

    @Test
    void commonStartRegistersTheModsContent() throws Exception {
        Host host = Host.start();
        assertFieldsRegistered(ModBlocks.class, BuiltInRegistries.BLOCK);
        assertFieldsRegistered(ModItems.class, BuiltInRegistries.ITEM);
        assertEquals(id("doorbell"), BuiltInRegistries.SOUND_EVENT.getValue(id("doorbell")).location());
        assertSame(ModBlockEntities.TV, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("tv")));
        assertSame(ModBlockEntities.TV_REMOTE, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("tv_remote")));
        assertSame(ModBlockEntities.MONITOR_2_BLACK, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("monitor_2_black")));
        // The TV block entity type accepts the standing TV variant's state, so that block can hold
        // a TV entity.
        assertTrue(ModBlockEntities.TV.isValid(ModBlocks.TV_2_STANDING.defaultBlockState()));
        assertSame(ModItemGroups.ELECTRONIC_DEVICE_MOD, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("electronic_device_mod")));
        // Startup writes the media config file into Fabric's config directory.
        assertTrue(Files.isRegularFile(FabricLoader.getInstance().getConfigDir().resolve(MediaConfig.FILE_NAME)));
        // False here means the mod already registered a server receiver for this payload id.
        assertFalse(ServerPlayNetworking.registerGlobalReceiver(ModNetworking.SetYoutubeUrlPayload.ID, (payload, context) -> { }));

        // A screen opened by a clientbound payload shows the server's answer to a serverbound one.
        ServerPlayer player = host.join("Alex");
        // The same session value 7L is sent back in the toggle payload below, tying the server's
        // answer to this opened screen.
        ServerPlayNetworking.send(player, new ModNetworking.OpenMediaScreenPayload(Level.OVERWORLD.identifier(),
                new BlockPos(0, 64, -2), 7L, List.of(Play.VIDEO), 0, 0L, 2048, 128, 100, false, true));
        ClientPlayNetworking.send(new ModNetworking.ToggleMediaPowerPayload(7L));
        // No TV was placed at (0, 64, -2) in this test, so the server answers with the expired or
        // unavailable status, which the open screen shows.
        assertEquals("The TV menu expired or the target TV is unavailable.", Play.status(host));
    }

    @Test
    void clientStartRegistersRendererReceiversAndTickHandler() {
        Host host = Host.start();
        // A non-null renderer means a renderer factory is registered for the TV block entity type.
        assertNotNull(BlockEntityRenderers.create(ModBlockEntities.TV));
        // Both client receivers must already exist, so registering again returns false.
        assertFalse(ClientPlayNetworking.registerGlobalReceiver(ModNetworking.OpenMediaScreenPayload.ID, (payload, context) -> { }));
        assertFalse(ClientPlayNetworking.registerGlobalReceiver(ModNetworking.MediaActionResultPayload.ID, (payload, context) -> { }));

        ServerPlayer player = host.join("Alex");
        BlockPos pos = new BlockPos(0, 64, -2);
        Play.place(host, player, "electronic_device_mod:tv", pos);
        Play.use(host, player, pos, true);
        Play.addVideos(host, Play.VIDEO);
        assertEquals("YouTube video saved and selected.", Play.status(host));
        // Rendering the TV with a saved video opens exactly one video player.
        host.render(pos);
        assertEquals(1, VideoPlayer.open().size());
        // Leaving the world, the tick handler closes the video.
        host.leaveWorld();
        assertTrue(VideoPlayer.open().isEmpty());
    }

    @Test
    void creativeTabsListTheModsItems() throws Exception {
        Host host = Host.start();
        List<Item> expected = new ArrayList<>();
        // The expected list follows the order in which `getFields` returns the item fields.
        for (Field field : ModItems.class.getFields()) {
            expected.add((Item) field.get(null));
        }
        // The three silver items are listed in vanilla tabs instead of the mod's tab.
        expected.removeAll(List.of(ModItems.SILVER_INGOT, ModItems.SILVER_ORE, ModItems.SILVER_BLOCK));
        assertEquals(expected, items(host.tabContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id("electronic_device_mod")))));
        assertSame(ModItems.LAPTOP_1, ModItemGroups.ELECTRONIC_DEVICE_MOD.getIconItem().getItem());
        assertEquals("Electronic Devices", ModItemGroups.ELECTRONIC_DEVICE_MOD.getDisplayName().getString());
        // The silver ingot is the only item the mod adds to the ingredients tab, and ore and block
        // go to building blocks in that order.
        assertEquals(List.of(ModItems.SILVER_INGOT), items(host.tabContents(CreativeModeTabs.INGREDIENTS)));
        assertEquals(List.of(ModItems.SILVER_ORE, ModItems.SILVER_BLOCK), items(host.tabContents(CreativeModeTabs.BUILDING_BLOCKS)));
    }

    private static List<Item> items(List<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::getItem).toList();
    }

    @Test
    void silverOreGeneratesInOverworldBiomesOnly() throws Exception {
        Host.start();
        // A desert biome in the overworld gets exactly one underground ore feature, the mod's
        // silver ore.
        assertEquals(List.of(id("silver_ore")), BiomeModifications.featuresFor(new BiomeSelectionContext(Identifier.parse("desert"), Level.OVERWORLD),
                GenerationStep.Decoration.UNDERGROUND_ORES).stream().map(key -> key.identifier()).toList());
        // A nether biome gets no ore from the mod, and an overworld biome gets nothing in the
        // vegetal step.
        assertTrue(BiomeModifications.featuresFor(new BiomeSelectionContext(Identifier.parse("nether_wastes"), Level.NETHER),
                GenerationStep.Decoration.UNDERGROUND_ORES).isEmpty());
        assertTrue(BiomeModifications.featuresFor(new BiomeSelectionContext(Identifier.parse("desert"), Level.OVERWORLD),
                GenerationStep.Decoration.VEGETAL_DECORATION).isEmpty());
        String configured = resource("configured_feature");
        String placed = resource("placed_feature");
        // The configured feature places the mod's silver ore block, which must itself be
        // registered.
        assertTrue(configured.contains("\"Name\": \"electronic_device_mod:silver_ore\""), configured);
        assertNotNull(BuiltInRegistries.BLOCK.getValue(id("silver_ore")));
        // The placed feature refers to the configured feature by the same id.
        assertTrue(placed.contains("\"feature\": \"electronic_device_mod:silver_ore\""), placed);
    }

    private static String resource(String folder) throws Exception {
        // The stream is null when the file is missing, and the assert then names the folder;
        // try-with-resources closes the stream otherwise.
        try (InputStream in = StartupTest.class.getResourceAsStream("/data/electronic_device_mod/worldgen/" + folder + "/silver_ore.json")) {
            assertNotNull(in, folder);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
