/*
 * Runs the mod's blocks in a started Host with real players: facing, rotation and mirroring for
 * every mod block item that has FACING, the owner and power state of placed TVs, door bell sounds,
 * DISPLAY_STATE toggles seen by the client, and the rule that only operators edit another player's
 * TV. Blocks are placed and used through Play as a player would, so the blocks' own placement and
 * use handlers run.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.init.ModBlocks;
import com.seldadex.edm.init.ModSounds;
import com.seldadex.edm.util.BlockStateUtil;
import host.Host;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.junit.jupiter.api.Test;

class DevicesTest {
    /**
     * Shared spot at y 64; shape passes it as the position, and several tests place at it or its
     * east neighbour.
     */
    private static final BlockPos POS = new BlockPos(0, 64, -2);
    /**
     * Registry paths of the four TV blocks, placed one per x in placedTvsAreOwnedAndOff.
     */
    private static final String[] TVS = {"tv", "mounted_tv", "tv_2", "tv_2_standing"};

    /**
     * Sets FACING before asking the block for its outline and passes a null level, so it only
     * works for blocks whose getShape does not read the level.
     */
    private static VoxelShape shape(BlockState state, Direction facing) {
        return state.getBlock().getShape(state.setValue(HorizontalDirectionalBlock.FACING, facing), null, POS, CollisionContext.empty());
    }

    @Test
    void devicesFaceThePlayerAndTurn() {
        Host host = Host.start();
        ServerPlayer player = host.addPlayer("Alex");
        ServerLevel level = host.level(Level.OVERWORLD);
        // x moves one step per placement, so each block gets a fresh spot and x ends at four times
        // the number of facing device items.
        int x = 0;
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            // Skips other namespaces, items that place no block and blocks without FACING.
            if (!id.getNamespace().equals("electronic_device_mod") || !(Host.item(id.toString()) instanceof BlockItem item)
                    || !item.getBlock().defaultBlockState().hasProperty(HorizontalDirectionalBlock.FACING)) {
                continue;
            }
            // Looking south, west, north, east.
            float[] looks = {0, 90, 180, 270};
            // Placement faces the player: yaw 0 looks south so the block faces north, yaw 90 looks
            // west giving east, and so on.
            Direction[] facings = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
            for (int look = 0; look < 4; look++) {
                BlockPos pos = new BlockPos(x++, 64, -2);
                player.setYRot(looks[look]);
                Play.place(host, player, id.toString(), pos);
                BlockState state = level.getBlockState(pos);
                assertSame(item.getBlock(), state.getBlock(), id.toString());
                assertEquals(facings[look], state.getValue(HorizontalDirectionalBlock.FACING), id + " " + looks[look]);
            }
            BlockState north = item.getBlock().defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, Direction.NORTH);
            // NORTH turned clockwise gives EAST, and LEFT_RIGHT mirrors NORTH to SOUTH through
            // DeviceBlock.mirror.
            assertEquals(Direction.EAST, north.rotate(Rotation.CLOCKWISE_90).getValue(HorizontalDirectionalBlock.FACING), id.toString());
            assertEquals(Direction.SOUTH, north.mirror(Mirror.LEFT_RIGHT).getValue(HorizontalDirectionalBlock.FACING), id.toString());
            // A block with an outline of its own keeps it, turned, in every facing.
            if (!shape(north, Direction.NORTH).equals(Shapes.block())) {
                for (Direction facing : List.of(Direction.EAST, Direction.SOUTH, Direction.WEST)) {
                    // Each turned outline must differ from both the full cube and the north
                    // outline, so a shape symmetric under rotation fails here.
                    assertNotEquals(Shapes.block(), shape(north, facing), id + " " + facing);
                    assertNotEquals(shape(north, Direction.NORTH), shape(north, facing), id + " " + facing);
                }
            }
        }
        // LAPTOP_1 has its own outline, so the shape branch above runs for at least one block.
        assertNotEquals(Shapes.block(), shape(ModBlocks.LAPTOP_1.defaultBlockState(), Direction.NORTH));
        // More than 150 placements means at least 38 facing device items were found.
        assertTrue(x > 150, "device items placed: " + x / 4);
    }

    @Test
    void placedTvsAreOwnedAndOff() {
        Host host = Host.start();
        ServerPlayer player = host.addPlayer("Alex");
        ServerLevel level = host.level(Level.OVERWORLD);
        for (int i = 0; i < TVS.length; i++) {
            BlockPos pos = new BlockPos(i, 64, -2);
            // Placing through the item runs the block's setPlacedBy, which records the placing
            // player as owner.
            Play.place(host, player, "electronic_device_mod:" + TVS[i], pos);
            TvBlockEntity tv = assertInstanceOf(TvBlockEntity.class, level.getBlockEntity(pos), TVS[i]);
            assertEquals(player.getUUID(), tv.getOwner());
            // 0 is the powered-off default, and a new TV must hold no media.
            assertEquals(0, level.getBlockState(pos).getValue(TvDevice.DISPLAY_STATE));
            assertFalse(tv.hasMedia());
        }
    }

    @Test
    void doorBellsRing() {
        Host host = Host.start();
        ServerPlayer player = host.addPlayer("Alex");
        // Two bells side by side, one used with Play.use's last flag false and one with it true;
        // both must ring.
        Play.place(host, player, "electronic_device_mod:black_door_bell", POS);
        Play.place(host, player, "electronic_device_mod:white_door_bell", POS.relative(Direction.EAST));
        Play.use(host, player, POS, false);
        Play.use(host, player, POS.relative(Direction.EAST), true);
        // Exactly two DOORBELL entries means each use rang once.
        assertEquals(List.of(ModSounds.DOORBELL, ModSounds.DOORBELL), host.level(Level.OVERWORLD).playedSounds());
    }

    @Test
    void cycleBinaryPropertyTogglesAndReachesTheClient() {
        Host host = Host.start();
        // join is used because the test later reads the block state through host.client().
        ServerPlayer player = host.join("Alex");
        ServerLevel level = player.level();
        Play.place(host, player, "electronic_device_mod:tv", POS);
        // Each call flips the property between 0 and 1; the state must reach the client, and the
        // block entity must still be there after both flips.
        BlockStateUtil.cycleBinaryProperty(level, POS, level.getBlockState(POS), TvDevice.DISPLAY_STATE);
        assertEquals(1, level.getBlockState(POS).getValue(TvDevice.DISPLAY_STATE));
        assertEquals(1, host.client().level.getBlockState(POS).getValue(TvDevice.DISPLAY_STATE));
        BlockStateUtil.cycleBinaryProperty(level, POS, level.getBlockState(POS), TvDevice.DISPLAY_STATE);
        assertEquals(0, host.client().level.getBlockState(POS).getValue(TvDevice.DISPLAY_STATE));
        assertInstanceOf(TvBlockEntity.class, level.getBlockEntity(POS));
    }

    @Test
    void onlyOperatorsEditOthersTvs() {
        Host host = Host.start();
        ServerPlayer owner = host.addPlayer("Owner");
        Play.place(host, owner, "electronic_device_mod:tv", POS);
        ServerPlayer guest = host.join("Guest");
        // Without permission the guest gets the read-only status and a disabled Add button.
        Play.use(host, guest, POS, true);
        assertEquals("You can watch this TV but not change its videos.", Play.status(host));
        assertFalse(host.widget(Button.class, "Add").active);
        // Level 2 lets the guest save a video, while ownership stays with the player who placed
        // the TV.
        guest.setPermissionLevel(2);
        Play.use(host, guest, POS, true);
        Play.addVideos(host, Play.VIDEO);
        assertEquals("YouTube video saved and selected.", Play.status(host));
        TvBlockEntity tv = (TvBlockEntity) guest.level().getBlockEntity(POS);
        assertEquals(List.of(Play.VIDEO), tv.getMediaUrls());
        assertEquals(owner.getUUID(), tv.getOwner());
    }
}
