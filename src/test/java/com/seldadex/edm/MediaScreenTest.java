/*
 * Drives the TV media screen from end to end. A player places a TV and sneak-uses it to open the
 * screen, then presses widgets or sends request payloads directly. The tests then check the block
 * entity, the block's display state and the text the screen draws. A status line is the last drawn
 * text and must be green when a request is accepted and red when it is refused. Requests the
 * screen would never send itself, such as stale tokens, out-of-range indices or a volume of 101,
 * go straight through ClientPlayNetworking.send with the token read from the open screen.
 */
package com.seldadex.edm;

import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.send;
import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.client.MediaScreen;
import com.seldadex.edm.network.ModNetworking;
import host.Host;
import java.util.List;
import net.minecraft.client.gui.GuiGraphicsExtractor.DrawnText;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MediaScreenTest {
    private static final BlockPos POS = new BlockPos(0, 64, -2);
    private static final BlockPos OTHER = new BlockPos(2, 64, -2);
    private static final String TV = "electronic_device_mod:tv";
    private static final String B = "https://youtu.be/b";
    /**
     * Colour of the status line when a request is accepted.
     */
    private static final int GREEN = 0x55FF55;
    /**
     * Colour of the status line when a request is refused.
     */
    private static final int RED = 0xFF5555;
    private Host host;
    private ServerPlayer player;
    private TvBlockEntity tv;

    @BeforeEach
    void openScreen() {
        host = Host.start();
        player = host.join("Steve");
        Play.place(host, player, TV, POS);
        Play.use(host, player, POS, true);
        tv = tv(POS);
    }

    @AfterEach
    void restore() throws Exception {
        // Deletes the config file so that the defaults return after a test has lowered
        // maxSavedVideosPerTv.
        Play.config(null);
        // Puts the GUI size back to 480 by 300 after the paging test has resized it.
        host.client().gui.setSize(480, 300);
    }

    private TvBlockEntity tv(BlockPos pos) {
        return (TvBlockEntity) host.level(Level.OVERWORLD).getBlockEntity(pos);
    }

    private boolean on() {
        // A DISPLAY_STATE of 1 counts as on; any other value counts as off.
        return host.level(Level.OVERWORLD).getBlockState(POS).getValue(TvDevice.DISPLAY_STATE) == 1;
    }

    private List<String> drawn() {
        return host.draw().stream().map(DrawnText::text).toList();
    }

    private List<String> rows() {
        // Keeps only the saved-video rows: an optional "> " marker for the selected entry, a
        // number, ". " and the link, as in "> 2. youtu.be/b". Buttons such as Add or Next are
        // dropped.
        return host.screen().widgets().stream().map(w -> w.getMessage().getString()).filter(m -> m.matches("(> )?\\d+\\. .*")).toList();
    }

    private void shows(String status, int color) {
        List<DrawnText> drawn = host.draw();
        // The y coordinate is copied from the drawn entry itself, so only the text and the colour
        // of the last line are compared.
        assertEquals(new DrawnText(status, drawn.get(drawn.size() - 1).y(), color), drawn.get(drawn.size() - 1));
    }


    @Test
    void sneakUseOpensTheScreenOfThatTv() {
        // isFor matches both the dimension identifier and the block position of the TV.
        assertTrue(((MediaScreen) host.screen()).isFor(Level.OVERWORLD.identifier(), POS));
        assertTrue(drawn().containsAll(List.of("TV Media", "No video selected", "Saved videos: 0 / 128", "No saved videos yet", "Page 1 / 1")));
        Play.addVideos(host, Play.VIDEO, B);
        tv.setVolume(40);
        // 40 ticks at 20 ticks per second is two seconds, which the screen shows as "Position:
        // 0:02".
        host.tick(40);
        // Reopening the screen makes it pick up the new position, volume and list.
        Play.use(host, player, POS, true);
        assertTrue(drawn().containsAll(List.of("Now playing: youtu.be/b", "Position: 0:02", "Saved videos: 2 / 128")));
        assertEquals(List.of("1. youtube.com/watch?v=abc", "> 2. youtu.be/b"), rows());
        assertEquals("Volume: 40%", host.widget(AbstractSliderButton.class, null).getMessage().getString());
        assertTrue(host.widget(Button.class, "Turn Off").active);
        assertTrue(host.widget(Button.class, "Add").active);
        // Alex places this TV, so Steve can watch it but does not own it.
        Play.place(host, host.addPlayer("Alex"), TV, OTHER);
        Play.use(host, player, OTHER, true);
        assertTrue(((MediaScreen) host.screen()).isFor(Level.OVERWORLD.identifier(), OTHER));
        assertEquals("You can watch this TV but not change its videos.", Play.status(host));
        assertFalse(host.widget(Button.class, "Add").active);
    }

    @Test
    void addingAValidLinkSavesSelectsAndPowersTheTv() {
        Play.addVideos(host, Play.VIDEO, B);
        // The second link is appended and becomes the selection at index 1, and adding a link also
        // powers the TV.
        assertEquals(List.of(Play.VIDEO, B), tv.getMediaUrls());
        assertEquals(1, tv.getSelectedMediaIndex());
        assertTrue(on());
        assertTrue(drawn().contains("Now playing: youtu.be/b"));
        shows("YouTube video saved and selected.", GREEN);
        // Adding a link that is already saved selects the existing entry at index 0 rather than
        // saving it again, so the count stays at 2.
        Play.addVideos(host, Play.VIDEO);
        assertEquals(0, tv.getSelectedMediaIndex());
        assertEquals(2, tv.getSavedVideoCount());
        shows("Saved YouTube video selected.", GREEN);
    }

    @Test
    void refusedLinksShowARedResultAndChangeNothing() throws Exception {
        // Pressing Add with an empty field is refused before any link is checked.
        host.press("Add");
        shows("Enter a YouTube video URL.", RED);
        // An http link is refused even though the host is accepted.
        send(new ModNetworking.SetYoutubeUrlPayload(Play.token(host), "http://youtu.be/b"));
        shows("Only HTTPS YouTube video URLs are supported.", RED);
        // A permission level of -1 is below what assigning a video needs; the TV stays off.
        player.setPermissionLevel(-1);
        send(new ModNetworking.SetYoutubeUrlPayload(Play.token(host), B));
        shows("You do not have permission to assign YouTube videos.", RED);
        assertFalse(on());
        player.setPermissionLevel(0);
        // A token one past the session's token must not add B; the final list check at the end
        // proves that only VIDEO was ever saved.
        send(new ModNetworking.SetYoutubeUrlPayload(Play.token(host) + 1, B));
        Play.addVideos(host, Play.VIDEO);
        // With a cap of 1 and one video already saved, a new link is refused, while selecting the
        // saved link again still succeeds.
        Play.config("{\"maxSavedVideosPerTv\": 1}");
        send(new ModNetworking.SetYoutubeUrlPayload(Play.token(host), B));
        shows("This TV's saved-video list is full.", RED);
        Play.addVideos(host, Play.VIDEO);
        shows("Saved YouTube video selected.", GREEN);
        // Reopening starts a new menu session; putting the old screen back makes it send a token
        // that is now stale.
        Screen old = host.screen();
        Play.use(host, player, POS, true);
        host.client().gui.setScreen(old);
        send(new ModNetworking.SetYoutubeUrlPayload(Play.token(host), B));
        shows("The TV menu expired or the target TV is unavailable.", RED);
        Play.place(host, host.addPlayer("Alex"), TV, OTHER);
        Play.use(host, player, OTHER, true);
        send(new ModNetworking.SetYoutubeUrlPayload(Play.token(host), B));
        shows("You do not own this TV.", RED);
        assertEquals(List.of(Play.VIDEO), tv.getMediaUrls());
        assertEquals(List.of(), tv(OTHER).getMediaUrls());
    }

    @Test
    void selectingASavedVideo() throws Exception {
        Play.addVideos(host, Play.VIDEO, B);
        // The TV is turned off first, so the checks that follow show that selecting a video powers
        // it back on.
        host.press("Turn Off");
        host.press("1. youtube.com/watch?v=abc");
        assertEquals(0, tv.getSelectedMediaIndex());
        assertTrue(on());
        shows("Saved video selected.", GREEN);
        assertEquals(List.of("> 1. youtube.com/watch?v=abc", "2. youtu.be/b"), rows());
        // The row of the video already selected is disabled.
        assertFalse(host.widget(Button.class, "> 1. youtube.com/watch?v=abc").active);
        // Index 2 is past the end of a two-entry list, so the selection stays at 0.
        send(new ModNetworking.SelectMediaPayload(Play.token(host), 2));
        shows("That saved video no longer exists.", RED);
        assertEquals(0, tv.getSelectedMediaIndex());
    }

    @Test
    void removingSavedVideos() throws Exception {
        Play.addVideos(host, Play.VIDEO, B);
        // Removes the first entry. The selection moves from 1 to 0 so that it still points at B,
        // and the TV stays on.
        host.press("X");
        assertEquals(List.of(B), tv.getMediaUrls());
        assertEquals(0, tv.getSelectedMediaIndex());
        assertTrue(on());
        shows("Saved video removed.", GREEN);
        // Removing the only remaining video clears the selection to -1 and turns the TV off.
        host.press("X");
        assertEquals(-1, tv.getSelectedMediaIndex());
        assertFalse(on());
        ServerPlayer alex = host.addPlayer("Alex");
        Play.place(host, alex, TV, OTHER);
        // The video is saved directly on the block entity with Alex as the owner, because Steve
        // cannot add to this TV.
        tv(OTHER).addYouTubeUrl(B, alex.getUUID());
        Play.use(host, player, OTHER, true);
        send(new ModNetworking.RemoveMediaPayload(Play.token(host), 0));
        shows("You do not own this TV.", RED);
        assertEquals(List.of(B), tv(OTHER).getMediaUrls());
    }

    @Test
    void powerButton() throws Exception {
        // With no saved video the power button reads "Turn On" and is disabled; the payload below
        // goes around the disabled button.
        assertFalse(host.widget(Button.class, "Turn On").active);
        send(new ModNetworking.ToggleMediaPowerPayload(Play.token(host)));
        shows("Save a YouTube video before turning the TV on.", RED);
        assertFalse(on());
        Play.addVideos(host, Play.VIDEO);
        host.press("Turn Off");
        shows("TV turned off.", GREEN);
        assertFalse(on());
        host.press("Turn On");
        shows("TV turned on.", GREEN);
        assertTrue(on());
        // The list is cleared on the server while the screen still offers "Turn Off", and turning
        // off still works.
        tv.clearMedia();
        host.press("Turn Off");
        assertFalse(on());
    }

    @Test
    void volumeSlider() throws Exception {
        Screen screen = host.screen();
        List<DrawnText> before = host.draw();
        AbstractSliderButton slider = host.widget(AbstractSliderButton.class, null);
        // A slider value of 0.4 sets the volume to 40 without reopening the screen or changing any
        // drawn text.
        slider.setValue(0.4);
        assertEquals(40, tv.getVolume());
        assertSame(screen, host.screen());
        assertEquals(before, host.draw());
        slider.setValue(1);
        assertEquals(100, tv.getVolume());
        slider.setValue(0);
        assertEquals(0, tv.getVolume());
        // 101 is outside 0 to 100, so it is refused and the volume stays at 0.
        send(new ModNetworking.SetMediaVolumePayload(Play.token(host), 101));
        shows("TV volume must be between 0 and 100.", RED);
        assertEquals(0, tv.getVolume());
    }

    @Test
    void pagingFollowsTheScreenHeight() {
        // At a height of 200 only two rows fit on a page, so 7 videos make 4 pages: 2, 2, 2 and 1.
        host.client().gui.setSize(480, 200);
        for (int i = 1; i <= 7; i++) {
            Play.addVideos(host, "https://youtu.be/" + i);
        }
        assertEquals(List.of("1. youtu.be/1", "2. youtu.be/2"), rows());
        assertTrue(drawn().contains("Page 1 / 4"));
        assertFalse(host.widget(Button.class, "Previous").active);
        host.press("Next");
        host.press("Next");
        host.press("Next");
        // The last page holds only video 7, which is selected because it was added last.
        assertEquals(List.of("> 7. youtu.be/7"), rows());
        assertFalse(host.widget(Button.class, "Next").active);
        // Reopening the screen keeps the last page instead of going back to page 1.
        Play.use(host, player, POS, true);
        assertTrue(drawn().contains("Page 4 / 4"));
        // At a height of 400 six rows fit on a page, so 7 videos make 2 pages, and reopening the
        // screen opens on page 2, which holds the selected video.
        host.client().gui.setSize(480, 400);
        Play.use(host, player, POS, true);
        assertTrue(drawn().contains("Page 2 / 2"));
        host.press("Previous");
        // Page 1 is full, with six rows.
        assertEquals(6, rows().size());
        assertTrue(drawn().contains("Page 1 / 2"));
    }
}
