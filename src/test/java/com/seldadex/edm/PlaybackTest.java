/*
 * Exercises client-side playback of a powered TV through the EldaTor video player API. It covers
 * opening a player when the TV is rendered, syncing its time, scaling its volume by distance and
 * the sound settings, and drawing one textured quad turned by the block's facing. It also covers
 * retrying a failed open, closing players that go unseen, change source or lose their block, and
 * showing setup problems in the media screen. Each test starts a host and places a TV with one
 * saved video. The after-each puts back the default video duration and full master and records
 * volumes.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.opengl.GlTexture;
import com.seldadex.edm.block.TVBlock;
import com.seldadex.edm.client.EldaTorBridge;
import host.Host;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.renderer.SubmitNodeCollector.Vertex;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.eldator.api.EldaTor;
import org.eldator.api.player.VideoPlayer;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PlaybackTest {
    final BlockPos tv = new BlockPos(0, 64, -2);

    @AfterEach
    void restore() {
        VideoPlayer.setNextDuration(60_000);
        Minecraft.getInstance().options.setSoundSourceVolume(SoundSource.MASTER, 1.0F);
        Minecraft.getInstance().options.setSoundSourceVolume(SoundSource.RECORDS, 1.0F);
    }

    ServerPlayer tvWithVideo(Host host) {
        ServerPlayer player = host.join("Steve");
        Play.place(host, player, "electronic_device_mod:tv", tv);
        Play.use(host, player, tv, true);
        Play.addVideos(host, Play.VIDEO);
        return player;
    }

    /**
     * Players are listed in the order they were opened, so the last one is the most recent.
     */
    VideoPlayer newest() {
        List<VideoPlayer> open = VideoPlayer.open();
        return open.get(open.size() - 1);
    }

    @Test
    void poweredTvPlaysOnClient() {
        VideoPlayer.setNextDuration(1000);
        Host host = Host.start();
        tvWithVideo(host);
        host.tick(30);
        host.render(tv);
        VideoPlayer video = newest();
        assertEquals(1, VideoPlayer.open().size());
        assertEquals(Play.VIDEO, video.source().toString());
        // The TV is at 1500 ms, which loops to 500 ms in a 1000 ms video.
        assertEquals(500, video.time(), 400);
        // 2.06 blocks from the TV's centre: 100 * (1 - 2.06 / 32).
        assertEquals(94, video.volume());

        // Turning the TV off pauses and mutes the player on the next tick rather than closing it.
        host.press("Turn Off");
        host.tick(1);
        assertTrue(video.isPaused());
        assertEquals(0, video.volume());
        // Leaving the world closes every open player.
        host.leaveWorld();
        assertEquals(List.of(), VideoPlayer.open());
    }

    @Test
    void sessionRetriesFailedOpenAndClosesWhenUnseenChangedOrRemoved() {
        Host host = Host.start();
        tvWithVideo(host);
        // The first open fails because the runtime is not ready. Within the 100-tick retry delay a
        // render opens nothing; at tick 100 a render opens the player.
        EldaTor.setRuntimeReady(false);
        host.render(tv);
        EldaTor.setRuntimeReady(true);
        host.tick(99);
        host.render(tv);
        assertEquals(List.of(), VideoPlayer.open());
        host.tick(1);
        host.render(tv);
        assertEquals(1, VideoPlayer.open().size());

        // A player that goes without a render is kept for 100 ticks and closed on the 101st.
        host.tick(100);
        assertEquals(1, VideoPlayer.open().size());
        host.tick(1);
        assertEquals(List.of(), VideoPlayer.open());

        host.render(tv);
        // The new link becomes the selection, and the player for the old source is closed on the
        // next tick.
        Play.addVideos(host, Play.VIDEO + "2");
        host.tick(1);
        assertEquals(List.of(), VideoPlayer.open());

        host.render(tv);
        assertEquals(Play.VIDEO + "2", newest().source().toString());
        // Removing the TV block closes its player on the next tick.
        host.level(Level.OVERWORLD).setBlock(tv, Blocks.AIR.defaultBlockState(), 3);
        host.tick(1);
        assertEquals(List.of(), VideoPlayer.open());
    }

    @Test
    void volumeFallsOffTo0At32BlocksAndFollowsTvMasterAndRecords() {
        Host host = Host.start();
        ServerPlayer player = tvWithVideo(host);
        host.widget(AbstractSliderButton.class, null).setValue(0.5);
        host.client().options.setSoundSourceVolume(SoundSource.MASTER, 0.8F);
        host.client().options.setSoundSourceVolume(SoundSource.RECORDS, 0.5F);
        host.render(tv);
        VideoPlayer video = newest();
        // Blocks south of the TV's centre, and the volume: 100 * TV 0.5 * falloff * master * records.
        int[][] cases = {{0, 20}, {16, 10}, {32, 0}, {48, 0}};
        for (int[] distanceAndVolume : cases) {
            // Starting from z -1.5, the TV's centre, adds the case's distance. For example, 16
            // blocks gives a falloff of 0.5 and a volume of 100 * 0.5 * 0.5 * 0.8 * 0.5 = 10, and
            // from 32 blocks on the volume is 0.
            host.moveTo(player, 0.5, 64.5, -1.5 + distanceAndVolume[0]);
            host.tick(1);
            assertEquals(distanceAndVolume[1], video.volume(), "at " + distanceAndVolume[0]);
        }
    }

    @Test
    void pictureIsOneQuadOnEachTvTurnedWithFacing() {
        Host host = Host.start();
        ServerPlayer player = host.join("Steve");
        int x = -6;
        for (String id : List.of("tv", "mounted_tv", "tv_2", "tv_2_standing")) {
            // x starts at -6 and grows by 3 before each use, so the four TVs stand at x -3, 0, 3
            // and 6.
            BlockPos pos = new BlockPos(x += 3, 64, -2);
            Play.place(host, player, "electronic_device_mod:" + id, pos);
            // A TV with no video renders nothing.
            assertEquals(List.of(), host.render(pos), id);
            Play.use(host, player, pos, true);
            Play.addVideos(host, Play.VIDEO);
            List<Vertex> quad = host.render(pos);
            assertEquals(4, quad.size(), id);
            Identifier texture = quad.get(0).renderType.texture();
            assertTrue(quad.stream().allMatch(vertex -> vertex.renderType.texture().equals(texture)));
            // The quad must sample the GL texture of the player that was opened last.
            assertEquals(newest().texture(), ((GlTexture) host.client().getTextureManager().getTexture(texture).getTexture()).glId(), id);
        }

        // The first TV turned to each facing: its screen faces that way, turned about the block's centre.
        BlockPos first = new BlockPos(-3, 64, -2);
        ServerLevel level = host.level(Level.OVERWORLD);
        List<Vertex> north = null;
        for (Direction facing : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
            level.setBlock(first, level.getBlockState(first).setValue(TVBlock.FACING, facing), 3);
            List<Vertex> quad = host.render(first);
            // The cross product of two edges from vertex 0 gives the quad's normal, which must
            // point the way the block faces.
            Vector3f normal = new Vector3f(quad.get(1).position).sub(quad.get(0).position)
                    .cross(new Vector3f(quad.get(2).position).sub(quad.get(0).position)).normalize();
            near(new Vector3f(facing.getStepX(), 0, facing.getStepZ()), normal);
            if (north == null) {
                north = quad;
            }
            if (facing == Direction.SOUTH) {
                // Facing south is facing north turned half a circle about the block's centre: each
                // vertex goes from (x, z) to (1 - x, 1 - z), y is unchanged and the vertex order
                // is kept.
                for (int i = 0; i < 4; i++) {
                    Vector3f turned = north.get(i).position;
                    near(new Vector3f(1 - turned.x, turned.y, 1 - turned.z), quad.get(i).position);
                }
            }
        }
        // The open screen belongs to the last TV placed, at x 6, so only that TV turns off and
        // then renders nothing.
        host.press("Turn Off");
        assertEquals(List.of(), host.render(new BlockPos(6, 64, -2)));
    }

    void near(Vector3f expected, Vector3f actual) {
        // Positions are compared with a tolerance of 1e-5 in each component.
        assertTrue(expected.equals(actual, 1e-5F), expected + " != " + actual);
    }

    /**
     * Reopening the screen makes it draw the current status.
     */
    String statusOf(Host host, ServerPlayer player, BlockPos pos) {
        Play.use(host, player, pos, true);
        return Play.status(host);
    }

    @Test
    void mediaScreenShowsSetupPermissionAndDiagnosticStatus() {
        Host host = Host.start();
        ServerPlayer player = tvWithVideo(host);
        BlockPos others = new BlockPos(3, 64, -2);
        Play.place(host, host.addPlayer("Alex"), "electronic_device_mod:tv", others);
        // Setup problems outrank the missing edit permission on another player's TV.
        host.setEldaTor(null);
        assertEquals("EldaTor is not installed, so videos cannot play.", statusOf(host, player, others));
        // Versions below 3 count as too old.
        host.setEldaTor("2.4.0");
        assertEquals("EldaTor is too old; version 3 or newer is needed.", statusOf(host, player, others));
        host.setEldaTor("3.0.0");
        EldaTor.setRuntimeReady(false);
        assertEquals("EldaTor's video runtime is not loaded yet.", statusOf(host, player, others));
        EldaTor.setRuntimeReady(true);
        EldaTor.setYouTubeSupport(false);
        assertEquals("EldaTor cannot play YouTube links.", statusOf(host, player, others));
        EldaTor.setYouTubeSupport(true);
        assertEquals("You can watch this TV but not change its videos.", statusOf(host, player, others));

        host.render(tv);
        VideoPlayer video = newest();
        // After a tick the failure shows in the status line and names the player's source.
        video.fail();
        host.tick(1);
        assertEquals("EldaTor failed while playing " + video.source() + ".", statusOf(host, player, tv));
        // The diagnostic stays until an open succeeds (after the retry delay).
        host.tick(100);
        host.render(tv);
        // The diagnostic is empty again once the retried open has succeeded.
        assertEquals("", EldaTorBridge.lastDiagnostic());
    }
}
