package com.seldadex.edm;

import com.seldadex.edm.client.MediaScreen;
import com.seldadex.edm.media.MediaConfig;

import host.Host;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;

/**
 * The player's steps that the tests share: they go through the host as a player would.
 */
public final class Play {
    public static final String VIDEO = "https://www.youtube.com/watch?v=abc";

    private Play() {
    }

    /** Places the item's block at pos (an empty position) while holding it, then empties the hand. */
    public static void place(Host host, ServerPlayer player, String itemId, BlockPos pos) {
        host.hold(player, Host.item(itemId));
        host.useItemOn(player, pos, Direction.UP);
        host.hold(player, null);
    }

    /** Uses the block with an empty hand, sneaking or not; the player stays sneaking as asked. */
    public static void use(Host host, ServerPlayer player, BlockPos pos, boolean sneaking) {
        host.hold(player, null);
        player.setShiftKeyDown(sneaking);
        host.useItemOn(player, pos, Direction.SOUTH);
    }

    /** Types the links into the open media screen one at a time and presses Add after each. */
    public static void addVideos(Host host, String... urls) {
        for (String url : urls) {
            host.type(url);
            host.press("Add");
        }
    }

    /** Writes the media config file (none for null, so the defaults) and reloads it. */
    public static void config(String json) throws IOException {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(MediaConfig.FILE_NAME);
        Files.deleteIfExists(path);
        if (json != null) {
            Files.writeString(path, json);
        }
        MediaConfig.reload();
    }

    /** The token of the open media screen's menu session, for requests the screen cannot send. */
    public static long token(Host host) throws ReflectiveOperationException {
        Field field = MediaScreen.class.getDeclaredField("menuToken");
        field.setAccessible(true);
        return field.getLong(host.screen());
    }

    /** The text of the last overlay message the player got. */
    public static String overlay(ServerPlayer player) {
        List<?> messages = player.overlayMessages();
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1).toString();
    }

    /** The status line the open screen draws last. */
    public static String status(Host host) {
        var drawn = host.draw();
        return drawn.get(drawn.size() - 1).text();
    }
}
