/*
 * Runs the server side of a TV block's media menu. It registers the packet types, hands out one
 * menu session per player, and applies the client's add, select, remove, power and volume
 * requests. Opening the menu stores a MenuSession with a random token and a deadline, then sends
 * an OpenMediaScreenPayload. Each incoming request is moved onto the server thread and resolved
 * through getMenuTarget, which checks the token, the deadline, chunk loading and distance before
 * the TvBlockEntity is touched. Successful edits reply with a fresh screen snapshot followed by a
 * MediaActionResultPayload carrying the same token.
 */
package com.seldadex.edm.network;

import com.seldadex.edm.ElectronicDeviceMod;
import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.media.MediaConfig;
import com.seldadex.edm.media.MediaPermissions;
import com.seldadex.edm.media.YouTubeUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ModNetworking {
    /**
     * Caps each URL string on the wire, in both directions, before YouTubeUrl.validate applies the
     * smaller configured limit.
     */
    public static final int MAX_URL_PACKET_LENGTH = 8192;
    /**
     * Equals 5 × 60 × 1000 = 300000 ms. getMenuTarget re-arms it on every successful use, so it
     * measures idle time rather than total menu time.
     */
    private static final long MENU_SESSION_LIFETIME_MS = 5 * 60 * 1000L;
    /**
     * Holds at most one session per player UUID. Opening a menu replaces the entry, and this class
     * removes an entry only when getMenuTarget finds it expired.
     */
    private static final Map<UUID, MenuSession> MENU_SESSIONS = new ConcurrentHashMap<>();

    private ModNetworking() {
    }

    /**
     * The two clientbound and five serverbound payload types are registered next to their
     * receivers. Each receiver defers its work to the server thread through execute, so world and
     * block entity changes happen on the main thread.
     */
    public static void register() {
        PayloadTypeRegistry.clientboundPlay().register(OpenMediaScreenPayload.ID, OpenMediaScreenPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(MediaActionResultPayload.ID, MediaActionResultPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(SetYoutubeUrlPayload.ID, SetYoutubeUrlPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(SelectMediaPayload.ID, SelectMediaPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(RemoveMediaPayload.ID, RemoveMediaPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(ToggleMediaPowerPayload.ID, ToggleMediaPowerPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(SetMediaVolumePayload.ID, SetMediaVolumePayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SetYoutubeUrlPayload.ID, (payload, context) ->
                context.server().execute(() -> addYouTubeUrl(context.player(), payload.token(), payload.url()))
        );
        ServerPlayNetworking.registerGlobalReceiver(SelectMediaPayload.ID, (payload, context) ->
                context.server().execute(() -> selectMedia(context.player(), payload.token(), payload.index()))
        );
        ServerPlayNetworking.registerGlobalReceiver(RemoveMediaPayload.ID, (payload, context) ->
                context.server().execute(() -> removeMedia(context.player(), payload.token(), payload.index()))
        );
        ServerPlayNetworking.registerGlobalReceiver(ToggleMediaPowerPayload.ID, (payload, context) ->
                context.server().execute(() -> togglePower(context.player(), payload.token()))
        );
        ServerPlayNetworking.registerGlobalReceiver(SetMediaVolumePayload.ID, (payload, context) ->
                context.server().execute(() -> setVolume(context.player(), payload.token(), payload.volume()))
        );
    }

    /**
     * Used for direct interaction. It does nothing if the block at pos is not a TV. The session is
     * marked non-remote, so later requests must come from the same level within 8 blocks.
     */
    public static void openMediaScreen(ServerPlayer player, BlockPos pos) {
        ServerLevel world = player.level();
        TvBlockEntity tv = getTv(world, pos);
        if (tv == null) return;
        openMediaScreen(player, world, pos, tv, false);
    }

    /**
     * Remote variant that returns false when no TV is at pos so the caller can react. Later
     * requests are limited by the config's remote rules instead of the 8-block reach.
     */
    public static boolean openMediaScreenRemote(ServerPlayer player, ServerLevel world, BlockPos pos) {
        TvBlockEntity tv = getTv(world, pos);
        if (tv == null) return false;
        openMediaScreen(player, world, pos, tv, true);
        return true;
    }

    private static void openMediaScreen(ServerPlayer player, ServerLevel world, BlockPos pos, TvBlockEntity tv, boolean remote) {
        // pos.immutable() keeps a mutable position from the caller from changing the stored key. A
        // session opened at time 1000 ms expires at 301000 ms unless it is used again.
        MenuSession session = new MenuSession(world.dimension(), pos.immutable(), ThreadLocalRandom.current().nextLong(), remote, System.currentTimeMillis() + MENU_SESSION_LIFETIME_MS);
        // Replacing any earlier session means a screen still showing an old token gets only
        // "expired" replies.
        MENU_SESSIONS.put(player.getUUID(), session);
        sendMediaScreen(player, session, world, tv);
    }

    private static void sendMediaScreen(ServerPlayer player, MenuSession session, ServerLevel world, TvBlockEntity tv) {
        MediaConfig config = MediaConfig.get();
        List<String> mediaUrls = tv.getMediaUrls();
        BlockState state = world.getBlockState(session.pos());
        // The TV counts as on only when the block has DISPLAY_STATE and its value is 1. States
        // without the property count as off, and togglePower uses the same rule.
        boolean powered = state.hasProperty(TvDevice.DISPLAY_STATE) && state.getValue(TvDevice.DISPLAY_STATE) == 1;
        ServerPlayNetworking.send(player, new OpenMediaScreenPayload(
                session.dimension().identifier(), session.pos(), session.token(), mediaUrls,
                tv.getSelectedMediaIndex(), tv.getPlaybackPositionMs(), config.maxMediaUrlLength,
                config.maxSavedVideosPerTv, tv.getVolume(), powered,
                canEdit(player, tv)
        ));
    }

    /**
     * Checks run in this order: valid session, owner or manage-others, assign permission, URL
     * validation, list capacity. The first failure sends its message and stops, so nothing is
     * changed.
     */
    private static void addYouTubeUrl(ServerPlayer player, long token, String rawUrl) {
        MenuTarget target = getMenuTarget(player, token);
        if (target == null) {
            sendActionResult(player, token, false, "The TV menu expired or the target TV is unavailable.");
            return;
        }
        TvBlockEntity tv = target.tv();
        if (!canEdit(player, tv)) {
            sendActionResult(player, token, false, "You do not own this TV.");
            return;
        }
        if (!MediaPermissions.canAssignUrl(player)) {
            sendActionResult(player, token, false, "You do not have permission to assign YouTube videos.");
            return;
        }
        String url;
        try {
            url = YouTubeUrl.validate(rawUrl, MediaConfig.get().maxMediaUrlLength);
        } catch (IllegalArgumentException exception) {
            // The validator's exception message is sent to the client as the failure text.
            sendActionResult(player, token, false, exception.getMessage());
            return;
        }
        MediaConfig config = MediaConfig.get();
        // Capacity only blocks a URL that is not already saved. With a limit of 10, 10 saved
        // videos and the URL at index 3, indexOfMedia returns 3 and the request goes on to select
        // the existing entry.
        if (tv.indexOfMedia(url) < 0 && tv.getSavedVideoCount() >= config.maxSavedVideosPerTv) {
            sendActionResult(player, token, false, "This TV's saved-video list is full.");
            return;
        }
        // The result picks the wording: true logs "added … to" and reports a new save, false logs
        // "selected … in" for an existing entry.
        boolean added = tv.addYouTubeUrl(url, player.getUUID());
        BlockState state = target.world().getBlockState(target.pos());
        // Saving or re-selecting a video always switches the TV on.
        TvDevice.setPowered(target.world(), target.pos(), state, true);
        ElectronicDeviceMod.LOGGER.info("Player {} {} a YouTube video {} TV playlist at {} in {}", player.getName().getString(), added ? "added" : "selected", added ? "to" : "in", target.pos(), target.world().dimension().identifier());
        refreshAndResult(player, target, added ? "YouTube video saved and selected." : "Saved YouTube video selected.");
    }

    /**
     * Needs only a valid session. Unlike add and remove, it does not call canEdit.
     */
    private static void selectMedia(ServerPlayer player, long token, int index) {
        MenuTarget target = getMenuTarget(player, token);
        if (target == null) {
            sendActionResult(player, token, false, "The TV menu expired or the target TV is unavailable.");
            return;
        }
        // A false result from selectMedia is reported as a missing video, for example when the
        // list changed after the screen was sent.
        if (!target.tv().selectMedia(index)) {
            sendActionResult(player, token, false, "That saved video no longer exists.");
            return;
        }
        TvDevice.setPowered(target.world(), target.pos(), target.world().getBlockState(target.pos()), true);
        refreshAndResult(player, target, "Saved video selected.");
    }

    private static void removeMedia(ServerPlayer player, long token, int index) {
        MenuTarget target = getMenuTarget(player, token);
        if (target == null) {
            sendActionResult(player, token, false, "The TV menu expired or the target TV is unavailable.");
            return;
        }
        TvBlockEntity tv = target.tv();
        if (!canEdit(player, tv)) {
            sendActionResult(player, token, false, "You do not own this TV.");
            return;
        }
        // The index comes from the client's last snapshot, so it is checked against the current
        // count before removal.
        if (index < 0 || index >= tv.getSavedVideoCount()) {
            sendActionResult(player, token, false, "That saved video no longer exists.");
            return;
        }
        // Removing the only remaining video powers the TV off first. This keeps the togglePower
        // rule that a TV cannot be on without saved media.
        if (tv.getSavedVideoCount() == 1) TvDevice.setPowered(target.world(), target.pos(), target.world().getBlockState(target.pos()), false);
        tv.removeMedia(index);
        ElectronicDeviceMod.LOGGER.info("Player {} removed a YouTube video from TV playlist at {} in {}", player.getName().getString(), target.pos(), target.world().dimension().identifier());
        refreshAndResult(player, target, "Saved video removed.");
    }

    /**
     * Reads the current power state from the block. Switching on needs at least one saved video;
     * switching off is always allowed.
     */
    private static void togglePower(ServerPlayer player, long token) {
        MenuTarget target = getMenuTarget(player, token);
        if (target == null) {
            sendActionResult(player, token, false, "The TV menu expired or the target TV is unavailable.");
            return;
        }
        BlockState state = target.world().getBlockState(target.pos());
        boolean powered = state.hasProperty(TvDevice.DISPLAY_STATE) && state.getValue(TvDevice.DISPLAY_STATE) == 1;
        if (!powered && !target.tv().hasMedia()) {
            sendActionResult(player, token, false, "Save a YouTube video before turning the TV on.");
            return;
        }
        TvDevice.toggle(target.world(), target.pos(), state);
        refreshAndResult(player, target, powered ? "TV turned off." : "TV turned on.");
    }

    /**
     * Accepts 0 to 100 inclusive. On success it sends neither a screen refresh nor a result
     * payload; only out-of-range values get a reply.
     */
    private static void setVolume(ServerPlayer player, long token, int volume) {
        MenuTarget target = getMenuTarget(player, token);
        if (target == null) {
            sendActionResult(player, token, false, "The TV menu expired or the target TV is unavailable.");
            return;
        }
        if (volume < 0 || volume > 100) {
            sendActionResult(player, token, false, "TV volume must be between 0 and 100.");
            return;
        }
        target.tv().setVolume(volume);
    }

    /**
     * Returns null on every failure. Only the expired case removes the stored session, so a wrong
     * token leaves the player's current session intact.
     */
    private static MenuTarget getMenuTarget(ServerPlayer player, long token) {
        MenuSession session = MENU_SESSIONS.get(player.getUUID());
        if (session == null || session.token() != token) return null;
        if (session.expiresAtMs() < System.currentTimeMillis()) {
            MENU_SESSIONS.remove(player.getUUID(), session);
            return null;
        }
        MinecraftServer server = player.level().getServer();
        // A missing server or an unloaded dimension both make the target unavailable.
        ServerLevel world = server == null ? null : server.getLevel(session.dimension());
        // A TV in an unloaded chunk counts as unavailable.
        if (world == null || !world.hasChunkAt(session.pos())) return null;
        if (session.remote()) {
            MediaConfig config = MediaConfig.get();
            // A cross-dimension remote is refused unless the config allows it. When it is allowed,
            // the range check below is skipped because it only applies within the same level.
            if (!config.allowCrossDimensionRemotes && world != player.level()) return null;
            // A negative remoteRange means no range limit. With remoteRange 16, the squared
            // distance to the block center must stay within 256. The cast to double keeps a large
            // range from overflowing int when squared.
            if (config.remoteRange >= 0 && world == player.level() && player.distanceToSqr(session.pos().getX() + 0.5, session.pos().getY() + 0.5, session.pos().getZ() + 0.5) > (double) config.remoteRange * config.remoteRange) return null;
        } else if (world != player.level() || player.distanceToSqr(session.pos().getX() + 0.5, session.pos().getY() + 0.5, session.pos().getZ() + 0.5) > 64.0) {
            return null;
        }
        TvBlockEntity tv = getTv(world, session.pos());
        if (tv == null) return null;
        // Each successful use extends the session's lifetime.
        MenuSession refreshed = new MenuSession(session.dimension(), session.pos(), session.token(), session.remote(), System.currentTimeMillis() + MENU_SESSION_LIFETIME_MS);
        // Keeps the same token and position and only moves the deadline forward.
        MENU_SESSIONS.put(player.getUUID(), refreshed);
        // pos is taken from the session, so handlers act on the block the menu was opened for.
        return new MenuTarget(refreshed, world, session.pos(), tv);
    }

    /**
     * Both the block and its block entity must be TV types. A replaced block or a mismatched
     * entity yields null.
     */
    private static TvBlockEntity getTv(ServerLevel world, BlockPos pos) {
        return world.getBlockState(pos).getBlock() instanceof TvDevice
                && world.getBlockEntity(pos) instanceof TvBlockEntity tv
                ? tv : null;
    }

    /**
     * Owners of the TV, or players with the manage-others permission, may edit.
     */
    private static boolean canEdit(ServerPlayer player, TvBlockEntity tv) {
        return tv.isOwner(player.getUUID()) || MediaPermissions.canManageOthers(player);
    }

    /**
     * Sends the updated snapshot before the success result so the client has the new state when it
     * handles the message.
     */
    private static void refreshAndResult(ServerPlayer player, MenuTarget target, String message) {
        sendMediaScreen(player, target.session(), target.world(), target.tv());
        sendActionResult(player, target.session().token(), true, message);
    }

    private static void sendActionResult(ServerPlayer player, long token, boolean success, String message) {
        ServerPlayNetworking.send(player, new MediaActionResultPayload(token, success, message));
    }

    /**
     * Every payload ID lives under the electronic_device_mod namespace.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("electronic_device_mod", path);
    }

    /**
     * token lets the server match requests to the screen it opened. remote chooses between the
     * config range rules and the 8-block reach.
     */
    private record MenuSession(ResourceKey<Level> dimension, BlockPos pos, long token, boolean remote, long expiresAtMs) {}

    /**
     * Bundles the resolved level, position and block entity so handlers do not look them up again.
     */
    private record MenuTarget(MenuSession session, ServerLevel world, BlockPos pos, TvBlockEntity tv) {}

    /**
     * Snapshot of a TV for the client screen. read and write must list the fields in the same
     * order, since the buffer carries no field names.
     */
    public record OpenMediaScreenPayload(Identifier dimension, BlockPos pos, long token, List<String> mediaUrls, int selectedMediaIndex, long playbackPositionMs, int maxUrlLength, int maxSavedVideos, int volume, boolean powered, boolean canEdit) implements CustomPacketPayload {
        public static final Type<OpenMediaScreenPayload> ID =
                new Type<>(id("open_media_screen"));
        public static final StreamCodec<RegistryFriendlyByteBuf, OpenMediaScreenPayload> CODEC =
                StreamCodec.ofMember(OpenMediaScreenPayload::write, OpenMediaScreenPayload::read);

        private static OpenMediaScreenPayload read(RegistryFriendlyByteBuf buffer) {
            Identifier dimension = buffer.readIdentifier();
            BlockPos pos = buffer.readBlockPos();
            long token = buffer.readLong();
            int size = buffer.readVarInt();
            // The count is checked against TvBlockEntity.MAX_SAVED_VIDEOS before the list is
            // allocated. A negative or oversized count aborts decoding with IllegalStateException.
            if (size < 0 || size > TvBlockEntity.MAX_SAVED_VIDEOS) throw new IllegalStateException("Invalid TV playlist size: " + size);
            List<String> mediaUrls = new ArrayList<>(size);
            // Each URL is read with the same MAX_URL_PACKET_LENGTH bound that write uses.
            for (int index = 0; index < size; index++) mediaUrls.add(buffer.readUtf(MAX_URL_PACKET_LENGTH));
            int selected = buffer.readVarInt();
            long playbackPositionMs = buffer.readLong();
            int maxUrlLength = buffer.readVarInt();
            int maxSavedVideos = buffer.readVarInt();
            int volume = buffer.readVarInt();
            boolean powered = buffer.readBoolean();
            boolean canEdit = buffer.readBoolean();
            return new OpenMediaScreenPayload(dimension, pos, token, mediaUrls, selected, playbackPositionMs, maxUrlLength, maxSavedVideos, volume, powered, canEdit);
        }

        private void write(RegistryFriendlyByteBuf buffer) {
            buffer.writeIdentifier(this.dimension);
            buffer.writeBlockPos(this.pos);
            buffer.writeLong(this.token);
            buffer.writeVarInt(this.mediaUrls.size());
            for (String url : this.mediaUrls) buffer.writeUtf(url, MAX_URL_PACKET_LENGTH);
            buffer.writeVarInt(this.selectedMediaIndex);
            buffer.writeLong(this.playbackPositionMs);
            buffer.writeVarInt(this.maxUrlLength);
            buffer.writeVarInt(this.maxSavedVideos);
            buffer.writeVarInt(this.volume);
            buffer.writeBoolean(this.powered);
            buffer.writeBoolean(this.canEdit);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return ID;
        }
    }

    /**
     * Carries the client's raw URL. All checking happens in addYouTubeUrl on the server.
     */
    public record SetYoutubeUrlPayload(long token, String url) implements CustomPacketPayload {
        public static final Type<SetYoutubeUrlPayload> ID =
                new Type<>(id("set_youtube_url"));
        public static final StreamCodec<RegistryFriendlyByteBuf, SetYoutubeUrlPayload> CODEC =
                StreamCodec.ofMember(SetYoutubeUrlPayload::write, SetYoutubeUrlPayload::read);

        private static SetYoutubeUrlPayload read(RegistryFriendlyByteBuf buffer) {
            return new SetYoutubeUrlPayload(buffer.readLong(), buffer.readUtf(MAX_URL_PACKET_LENGTH));
        }

        private void write(RegistryFriendlyByteBuf buffer) {
            buffer.writeLong(this.token);
            buffer.writeUtf(this.url, MAX_URL_PACKET_LENGTH);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return ID;
        }
    }

    /**
     * index refers to a position in the list as last sent to the client, and selectMedia judges it
     * against the current list.
     */
    public record SelectMediaPayload(long token, int index) implements CustomPacketPayload {
        public static final Type<SelectMediaPayload> ID = new Type<>(id("select_media"));
        public static final StreamCodec<RegistryFriendlyByteBuf, SelectMediaPayload> CODEC = StreamCodec.ofMember(SelectMediaPayload::write, SelectMediaPayload::read);

        private static SelectMediaPayload read(RegistryFriendlyByteBuf buffer) {
            return new SelectMediaPayload(buffer.readLong(), buffer.readVarInt());
        }

        private void write(RegistryFriendlyByteBuf buffer) {
            buffer.writeLong(this.token);
            buffer.writeVarInt(this.index);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return ID;
        }
    }

    /**
     * index is bounds-checked in removeMedia against the current saved count.
     */
    public record RemoveMediaPayload(long token, int index) implements CustomPacketPayload {
        public static final Type<RemoveMediaPayload> ID = new Type<>(id("remove_media"));
        public static final StreamCodec<RegistryFriendlyByteBuf, RemoveMediaPayload> CODEC = StreamCodec.ofMember(RemoveMediaPayload::write, RemoveMediaPayload::read);

        private static RemoveMediaPayload read(RegistryFriendlyByteBuf buffer) {
            return new RemoveMediaPayload(buffer.readLong(), buffer.readVarInt());
        }

        private void write(RegistryFriendlyByteBuf buffer) {
            buffer.writeLong(this.token);
            buffer.writeVarInt(this.index);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return ID;
        }
    }

    /**
     * Carries only the token; the server reads the current power state itself.
     */
    public record ToggleMediaPowerPayload(long token) implements CustomPacketPayload {
        public static final Type<ToggleMediaPowerPayload> ID = new Type<>(id("toggle_media_power"));
        public static final StreamCodec<RegistryFriendlyByteBuf, ToggleMediaPowerPayload> CODEC = StreamCodec.ofMember(ToggleMediaPowerPayload::write, ToggleMediaPowerPayload::read);

        private static ToggleMediaPowerPayload read(RegistryFriendlyByteBuf buffer) {
            return new ToggleMediaPowerPayload(buffer.readLong());
        }

        private void write(RegistryFriendlyByteBuf buffer) {
            buffer.writeLong(this.token);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return ID;
        }
    }

    /**
     * volume arrives unchecked here; setVolume enforces the 0 to 100 range.
     */
    public record SetMediaVolumePayload(long token, int volume) implements CustomPacketPayload {
        public static final Type<SetMediaVolumePayload> ID = new Type<>(id("set_media_volume"));
        public static final StreamCodec<RegistryFriendlyByteBuf, SetMediaVolumePayload> CODEC = StreamCodec.ofMember(SetMediaVolumePayload::write, SetMediaVolumePayload::read);

        private static SetMediaVolumePayload read(RegistryFriendlyByteBuf buffer) {
            return new SetMediaVolumePayload(buffer.readLong(), buffer.readVarInt());
        }

        private void write(RegistryFriendlyByteBuf buffer) {
            buffer.writeLong(this.token);
            buffer.writeVarInt(this.volume);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return ID;
        }
    }

    /**
     * The message is bounded to 512 characters on both sides. This includes validation messages
     * passed through from YouTubeUrl.validate.
     */
    public record MediaActionResultPayload(long token, boolean success, String message) implements CustomPacketPayload {
        public static final Type<MediaActionResultPayload> ID = new Type<>(id("media_action_result"));
        public static final StreamCodec<RegistryFriendlyByteBuf, MediaActionResultPayload> CODEC = StreamCodec.ofMember(MediaActionResultPayload::write, MediaActionResultPayload::read);

        private static MediaActionResultPayload read(RegistryFriendlyByteBuf buffer) {
            return new MediaActionResultPayload(buffer.readLong(), buffer.readBoolean(), buffer.readUtf(512));
        }

        private void write(RegistryFriendlyByteBuf buffer) {
            buffer.writeLong(this.token);
            buffer.writeBoolean(this.success);
            buffer.writeUtf(this.message, 512);
        }

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return ID;
        }
    }
}
