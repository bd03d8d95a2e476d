/*
 * Tests the TV remote, both as a held item and as a placed block, against a TV in a hosted game.
 * Sneak-use on a TV binds the remote, plain use moves the TV to its next video, and sneak-use
 * opens that TV's media menu. The `bound` helper builds a TV with two saved videos and a player
 * holding a remote bound to it, and `menuOpen` checks which screen the client shows. The tests
 * also cover the order in which unusable bindings are reported, and the round trip of `BoundTv`
 * through tags and `ValueInput`, where malformed tags read as null.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.block.entity.TvRemoteBlockEntity;
import com.seldadex.edm.client.MediaScreen;
import com.seldadex.edm.init.ModBlocks;
import com.seldadex.edm.media.BoundTv;
import host.Host;


import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

import org.junit.jupiter.api.Test;

class RemoteTest {
    /**
     * The same registry id serves as the held item here and as the block placed in the last test.
     */
    static final String REMOTE = "electronic_device_mod:tv_remote";
    /**
     * This position is the "0, 64, -2" that appears in the bind message and the tooltip.
     */
    final BlockPos tv = new BlockPos(0, 64, -2);

    // A TV with two videos (the second selected, on) and a player holding a remote bound to it.
    ServerPlayer bound(Host host) {
        ServerPlayer player = host.join("Steve");
        Play.place(host, player, "electronic_device_mod:tv", tv);
        // The sneak-use opens the TV's menu, which `Play.addVideos` then fills with two URLs.
        Play.use(host, player, tv, true);
        Play.addVideos(host, Play.VIDEO, Play.VIDEO + "2");
        host.hold(player, Host.item(REMOTE));
        host.useItemOn(player, tv, Direction.SOUTH);
        // Shift is released here, so the test's later item uses are plain uses unless a test
        // presses it again.
        player.setShiftKeyDown(false);
        return player;
    }

    boolean menuOpen(Host host) {
        // This is true only for a `MediaScreen` tied to this TV's position in the overworld, so a
        // menu for any other block fails the check.
        return host.screen() instanceof MediaScreen screen && screen.isFor(Level.OVERWORLD.identifier(), tv);
    }

    @Test
    void remoteBindsAdvancesAndOpensMenu() {
        Host host = Host.start();
        ServerPlayer player = bound(host);
        ItemStack remote = player.getItemInHand(InteractionHand.MAIN_HAND);
        assertEquals("Remote bound to the TV at 0, 64, -2", Play.overlay(player));
        assertEquals("Bound to the TV at 0, 64, -2 in minecraft:overworld", host.tooltip(remote).get(0));

        // The second video was selected, so advancing wraps to index 0, and the TV's URL becomes
        // `Play.VIDEO`.
        host.useItem(player);
        assertEquals("Remote: next video", Play.overlay(player));
        assertEquals(Play.VIDEO, ((TvBlockEntity) host.level(Level.OVERWORLD).getBlockEntity(tv)).getMediaUrl());

        // The screen is cleared first, so the check below proves that the sneak-use opened the
        // menu again.
        host.client().gui.setScreen(null);
        player.setShiftKeyDown(true);
        host.useItem(player);
        assertTrue(menuOpen(host));
        host.client().gui.setScreen(null);
        BlockPos pc = new BlockPos(3, 64, 0);
        host.level(Level.OVERWORLD).setBlock(pc, ModBlocks.PC.defaultBlockState(), 3);
        // Using the remote on a PC block still opens the bound TV's menu, because `menuOpen`
        // checks the TV's position and not the PC's.
        host.useItemOn(player, pc, Direction.UP);
        assertTrue(menuOpen(host));
    }

    @Test
    void remoteChecksInOrder() throws Exception {
        // Range 4 and no cross-dimension use make each check below reachable on its own.
        Play.config("{\"remoteRange\": 4, \"allowCrossDimensionRemotes\": false}");
        try {
            Host host = Host.start();
            ServerPlayer player = host.addPlayer("Steve");
            ServerLevel level = host.level(Level.OVERWORLD);
            host.hold(player, Host.item(REMOTE));
            host.useItem(player);
            assertEquals("This remote is not bound. Sneak-use it on a TV to bind it.", Play.overlay(player));
            ItemStack remote = player.getItemInHand(InteractionHand.MAIN_HAND);
            assertEquals("Not bound. Sneak-use on a TV to bind.", host.tooltip(remote).get(0));

            // A hand-written binding names the End dimension, and its unavailability is reported
            // before any position or range check.
            CustomData.update(DataComponents.CUSTOM_DATA, remote, tag -> {
                tag.putString("EdmTvDimension", "minecraft:the_end");
                tag.putLong("EdmTvPosition", 0L);
            });
            host.useItem(player);
            assertEquals("The bound TV's dimension is not available", Play.overlay(player));

            // Each step below removes the first failing check; the later ones still fail.
            BlockPos far = new BlockPos(0, 64, -40);
            // `BoundTv.write` serves as the update callback, so the item stores the same tag
            // layout that `BoundTv.read` parses.
            CustomData.update(DataComponents.CUSTOM_DATA, remote, new BoundTv(Level.OVERWORLD, far)::write);
            // The chunk is unloaded now, so it stays failing behind the dimension and range checks
            // until they pass.
            level.setChunkLoaded(far, false);
            host.changeDimension(player, Level.NETHER);
            host.useItem(player);
            assertEquals("The bound TV is in another dimension", Play.overlay(player));
            host.changeDimension(player, Level.OVERWORLD);
            host.useItem(player);
            assertEquals("The bound TV is out of range", Play.overlay(player));
            // From z = -36.5 the TV at z = -40 is 3.5 blocks away, inside the range of 4, so the
            // chunk check is the next to fail.
            host.moveTo(player, 0.5, 64, -36.5);
            host.useItem(player);
            assertEquals("The bound TV's chunk is not loaded", Play.overlay(player));
            level.setChunkLoaded(far, true);
            // This last use is a sneak-use and still reports the TV as gone, since no TV was ever
            // placed at the bound position.
            player.setShiftKeyDown(true);
            host.useItem(player);
            assertEquals("The bound TV is gone", Play.overlay(player));
        } finally {
            // The config override is cleared here even when an assertion above fails.
            Play.config(null);
        }
    }

    @Test
    void boundTvReadsBadDataAsNull() {
        // The negative y and the large z check that the coordinates survive being stored in the
        // single position long.
        BoundTv expected = new BoundTv(Level.NETHER, new BlockPos(1, -5, 300));
        CompoundTag good = new CompoundTag();
        expected.write(good);
        assertEquals(expected, BoundTv.read(good));
        assertEquals(expected, BoundTv.read(new ValueInput(good)));
        // The `CompoundTag` overload is selected by the cast, and a null tag reads as null.
        assertNull(BoundTv.read((CompoundTag) null));

        CompoundTag onlyDimension = new CompoundTag();
        onlyDimension.putString("EdmTvDimension", "minecraft:the_nether");
        CompoundTag onlyPos = new CompoundTag();
        onlyPos.putLong("EdmTvPosition", 5L);
        // The copy keeps a valid position, so only the dimension string, which is not a valid
        // identifier, makes the read fail.
        CompoundTag badDimension = good.copy();
        badDimension.putString("EdmTvDimension", "Not A Dimension!");
        for (CompoundTag tag : new CompoundTag[] {new CompoundTag(), onlyDimension, onlyPos, badDimension}) {
            // The tag's text becomes the failure message, naming the case that was not rejected.
            assertNull(BoundTv.read(tag), tag::toString);
            assertNull(BoundTv.read(new ValueInput(tag)), tag::toString);
        }
    }

    @Test
    void placedRemoteKeepsBindingAndActsAsRemote() {
        Host host = Host.start();
        ServerPlayer player = bound(host);
        BlockPos placed = new BlockPos(2, 64, 0);
        // Using the bound remote on top of a block places it as a `TvRemoteBlockEntity` at
        // `placed`.
        host.useItemOn(player, placed, Direction.UP);
        BoundTv binding = new BoundTv(Level.OVERWORLD, tv);
        assertEquals(binding, ((TvRemoteBlockEntity) host.level(Level.OVERWORLD).getBlockEntity(placed)).getBoundTv());
        // The client's copy of the block entity carries the same binding, so the binding reaches
        // the client.
        assertEquals(binding, ((TvRemoteBlockEntity) host.client().level.getBlockEntity(placed)).getBoundTv());

        // The placed remote follows the same split as the item: a plain use advances the video,
        // and a sneak-use opens the TV's menu.
        Play.use(host, player, placed, false);
        assertEquals("Remote: next video", Play.overlay(player));
        host.client().gui.setScreen(null);
        Play.use(host, player, placed, true);
        assertTrue(menuOpen(host));

        BlockPos unbound = new BlockPos(-2, 64, 0);
        // A remote placed from a fresh item stack has no binding, so using it gives the unbound
        // message.
        Play.place(host, player, REMOTE, unbound);
        Play.use(host, player, unbound, false);
        assertEquals("This remote is not bound. Sneak-use it on a TV to bind it.", Play.overlay(player));
    }
}
