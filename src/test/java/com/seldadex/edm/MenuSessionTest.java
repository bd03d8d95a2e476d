/*
 * Checks when the server accepts a power request from a menu session. It accepts only the newest
 * menu's token, and only while the player is near the TV in the same dimension, the chunk is
 * loaded and the TV block still exists. For menus opened with the remote, range and
 * cross-dimension use instead follow the config. Each test opens a menu on a TV with one saved
 * video, which leaves the TV on, then toggles power and reads the status line. After each test the
 * config file is deleted so that the defaults return.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.network.ModNetworking;
import host.Host;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuSessionTest {
    private static final BlockPos POS = new BlockPos(0, 64, -2);
    private static final String EXPIRED = "The TV menu expired or the target TV is unavailable.";
    private Host host;
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeEach
    void openMenu() {
        host = Host.start();
        player = host.join("Steve");
        level = host.level(Level.OVERWORLD);
        Play.place(host, player, "electronic_device_mod:tv", POS);
        Play.use(host, player, POS, true);
        Play.addVideos(host, Play.VIDEO);
    }

    @AfterEach
    void restoreConfig() throws Exception {
        Play.config(null);
    }

    private boolean on() {
        // A DISPLAY_STATE of 1 means the TV is on.
        return level.getBlockState(POS).getValue(TvDevice.DISPLAY_STATE) == 1;
    }

    /** Sends the open menu's power request and returns the status the screen then shows. */
    private String toggle() throws ReflectiveOperationException {
        ClientPlayNetworking.send(new ModNetworking.ToggleMediaPowerPayload(Play.token(host)));
        return Play.status(host);
    }

    @Test
    void onlyTheNewestMenuActs() throws Exception {
        Screen first = host.screen();
        Play.use(host, player, POS, true);
        Screen newest = host.screen();
        // Putting the first screen back makes toggle send the older token.
        host.client().gui.setScreen(first);
        assertEquals(EXPIRED, toggle());
        // The refused request leaves the TV on.
        assertTrue(on());
        host.client().gui.setScreen(newest);
        assertEquals("TV turned off.", toggle());
        assertFalse(on());
    }

    @Test
    void actionsNeedTheTvNearInItsDimension() throws Exception {
        host.moveTo(player, 0.5, 64.5, 6.5);
        // Exactly 8 blocks from the TV's centre is still near enough.
        assertEquals("TV turned off.", toggle());
        // At z 6.6 the player is 8.1 blocks from the centre at z -1.5, just past the limit.
        host.moveTo(player, 0.5, 64.5, 6.6);
        assertEquals(EXPIRED, toggle());
        assertFalse(on());
        host.moveTo(player, 0.5, 64, 0.5);
        // From the Nether the request is refused and the TV stays off; the status text is not
        // checked here.
        host.changeDimension(player, Level.NETHER);
        toggle();
        assertFalse(on());
        host.changeDimension(player, Level.OVERWORLD);
        // With the TV's chunk unloaded the request is refused as well.
        level.setChunkLoaded(POS, false);
        toggle();
        assertFalse(on());
        level.setChunkLoaded(POS, true);
        assertEquals("TV turned on.", toggle());
        // Once the block is removed the session has no TV left to act on.
        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        assertEquals(EXPIRED, toggle());
    }

    @Test
    void remoteMenusFollowTheConfig() throws Exception {
        // Sneak-using the remote on the TV and then using it opens a menu that reaches the TV
        // through the remote.
        host.hold(player, Host.item("electronic_device_mod:tv_remote"));
        player.setShiftKeyDown(true);
        host.useItemOn(player, POS, Direction.SOUTH);
        host.useItem(player);
        // z 30.5 is 32 blocks from the TV's centre, far past the 8-block limit for a menu opened
        // on the block. The default remoteRange of -1 still accepts the request.
        host.moveTo(player, 0.5, 64, 30.5);
        assertEquals("TV turned off.", toggle());
        // A range of 16 refuses a request from 32 blocks away.
        Play.config("{\"remoteRange\": 16}");
        assertEquals(EXPIRED, toggle());
        host.changeDimension(player, Level.NETHER);
        // The range is not checked across dimensions.
        assertEquals("TV turned on.", toggle());
        // Turning off cross-dimension remotes refuses the request from the Nether, so the TV stays
        // on.
        Play.config("{\"remoteRange\": 16, \"allowCrossDimensionRemotes\": false}");
        assertEquals(EXPIRED, toggle());
        assertTrue(on());
    }
}
