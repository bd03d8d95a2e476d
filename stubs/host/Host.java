// Host stand-in (the game's host): boots the mod and plays the game's and the player's part; not the game's code.
package host;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.eldator.api.EldaTor;

/**
 * The mod is booted once per run, as the game does, through the entrypoints of fabric.mod.json.
 * Each Host is a new world: a server with an overworld and the nether, and the one client, which
 * leaves the previous world first. EldaTor 3 starts installed, ready and with YouTube support.
 */
public final class Host {
    private static boolean booted;
    private final MinecraftServer server = new MinecraftServer();
    private final Minecraft client = Minecraft.getInstance();

    private Host() {
        leaveWorld();
        setEldaTor("3.0.0");
        EldaTor.setRuntimeReady(true);
        EldaTor.setYouTubeSupport(true);
    }

    public static Host start() {
        if (!booted) {
            try {
                FabricLoader.getInstance().load(Files.createTempDirectory("edm-config"));
            } catch (IOException exception) {
                throw new UncheckedIOException(exception);
            }
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            booted = true;
        }
        return new Host();
    }

    public MinecraftServer server() {
        return server;
    }

    public ServerLevel level(ResourceKey<Level> dimension) {
        return server.getLevel(dimension);
    }

    public Minecraft client() {
        return client;
    }

    /** The installed EldaTor version, or null for none. */
    public void setEldaTor(String version) {
        if (version == null) {
            FabricLoader.getInstance().removeMod("eldator");
        } else {
            FabricLoader.getInstance().addMod("eldator", version);
        }
    }

    public static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
    }

    /** A player on the server only, in the overworld at 0.5 64 0.5, looking north, permission level 0. */
    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(server.getLevel(Level.OVERWORLD), name);
        player.setPos(0.5, 64, 0.5);
        player.setYRot(180.0F);
        server.players().add(player);
        return player;
    }

    /** A player who plays on the client. */
    public ServerPlayer join(String name) {
        ServerPlayer player = addPlayer(name);
        player.setClient(client);
        client.connection = player;
        enterLevel(player);
        return player;
    }

    public void moveTo(ServerPlayer player, double x, double y, double z) {
        player.setPos(x, y, z);
        if (player.client() != null) {
            client.player.setPos(x, y, z);
        }
    }

    public void changeDimension(ServerPlayer player, ResourceKey<Level> dimension) {
        player.setLevel(server.getLevel(dimension));
        if (player.client() != null) {
            enterLevel(player);
        }
    }

    /** The client gets a fresh copy of the player's level, as when it loads the level's chunks. */
    private void enterLevel(ServerPlayer player) {
        ServerLevel level = player.level();
        ClientLevel copy = new ClientLevel(level.dimension());
        copy.setGameTime(level.getGameTime());
        for (BlockPos pos : new ArrayList<>(level.blockPositions())) {
            BlockEntity blockEntity = level.getBlockEntity(pos);
            copy.handleBlockUpdate(pos, level.getBlockState(pos), blockEntity == null ? null : blockEntity.getUpdatePacket());
        }
        client.level = copy;
        client.player = new Player(copy, player.getName().getString());
        client.player.setPos(0.5, 64, 0.5);
    }

    /** The client leaves its world; the next client tick sees no level. */
    public void leaveWorld() {
        if (client.connection != null) {
            client.connection.setClient(null);
        }
        client.connection = null;
        client.level = null;
        client.player = null;
        client.gui.setScreen(null);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    public void hold(Player player, Item item) {
        player.setItemInHand(InteractionHand.MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
    }

    /**
     * The player uses the held item on a block face, as the game's server does: unless the player
     * sneaks with an item, the block is used first; then the item is used on the block.
     */
    public InteractionResult useItemOn(ServerPlayer player, BlockPos pos, Direction face) {
        ServerLevel level = player.level();
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false);
        if (!(player.isShiftKeyDown() && !stack.isEmpty())) {
            BlockState state = level.getBlockState(pos);
            InteractionResult result = state.getBlock().useWithoutItem(state, level, pos, player, hit);
            if (result.consumesAction()) {
                return result;
            }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, hit));
    }

    /** The player uses the held item in the air. */
    public InteractionResult useItem(ServerPlayer player) {
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
    }

    /** Server ticks, then the client copies the time of its level and ends its tick. */
    public void tick(int times) {
        for (int tick = 0; tick < times; tick++) {
            server.tickServer();
            if (client.level != null) {
                client.level.setGameTime(server.getLevel(client.level.dimension()).getGameTime());
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }

    public Screen screen() {
        return client.gui.screen();
    }

    public <T extends AbstractWidget> T widget(Class<T> type, String message) {
        for (AbstractWidget widget : screen().widgets()) {
            if (type.isInstance(widget) && (message == null || widget.getMessage().getString().equals(message))) {
                return type.cast(widget);
            }
        }
        throw new IllegalStateException("No " + type.getSimpleName() + " " + message + " on " + screen());
    }

    /** The player presses the button on the client thread, so replies it causes are handled after it. */
    public void press(String message) {
        Button button = widget(Button.class, message);
        client.execute(button::onPress);
    }

    public void type(String text) {
        widget(EditBox.class, null).insertText(text);
    }

    /** The text the open screen draws, top to bottom as drawn. */
    public List<GuiGraphicsExtractor.DrawnText> draw() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen().extractRenderState(graphics, 0, 0, 0.0F);
        return graphics.drawn();
    }

    /** Renders the client's block entity at the position and returns the submitted vertices. */
    public List<SubmitNodeCollector.Vertex> render(BlockPos pos) {
        BlockEntity blockEntity = client.level.getBlockEntity(pos);
        BlockEntityRenderer<BlockEntity, BlockEntityRenderState> renderer = BlockEntityRenderers.create(blockEntity.getType());
        BlockEntityRenderState state = renderer.createRenderState();
        renderer.extractRenderState(blockEntity, state, 0.0F, new Vec3(0.5, 64, 0.5), null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector.vertices();
    }

    /** A creative tab's entries: its own, then what listeners add. */
    public List<ItemStack> tabContents(ResourceKey<CreativeModeTab> tab) {
        CreativeModeTab registered = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tab.identifier());
        List<ItemStack> entries = registered == null ? new ArrayList<>() : registered.buildContents();
        CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(item -> entries.add(new ItemStack(item)));
        return entries;
    }

    public List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> lines.add(line.getString()), TooltipFlag.NORMAL);
        return lines;
    }
}
