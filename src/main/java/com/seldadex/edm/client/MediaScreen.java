/*
 * Client screen for one TV's saved media list, where the player can pick, add or remove videos,
 * switch power and set volume. Each action sends a payload tagged with menuToken to the server and
 * shows a pending status. The list, selection, power and position stay as the snapshot the screen
 * was built with. init lays out widgets from page and rowsPerPage, and changePage rebuilds them.
 * extractRenderState draws text at offsets from the top and rowsPerPage that init stores, so init
 * must run before drawing. isFor, isSession, getPage and setStatus let outside code match this
 * screen to a TV or session and report results.
 */
package com.seldadex.edm.client;

import com.seldadex.edm.network.ModNetworking;

import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;

public final class MediaScreen extends Screen {
    /**
     * Vertical step between playlist rows; 20-pixel buttons leave a 2-pixel gap. It also feeds the
     * layout height and the y of the pagination row.
     */
    private static final int ROW_HEIGHT = 22;

    private final Identifier tvDimension;
    private final BlockPos tvPos;
    private final long menuToken;
    private final List<String> mediaUrls;
    private final int selectedMediaIndex;
    private final long playbackPosition;
    private final int maxUrlLength;
    private final int maxSavedVideos;
    private int volume;
    private final boolean powered;
    private final boolean canEdit;
    private Component status = Component.empty();
    private int statusColor = 0xAAAAAA;
    private EditBox urlField;
    private int page;
    private int rowsPerPage;
    private int top;

    public MediaScreen(Identifier tvDimension, BlockPos tvPos, long menuToken, List<String> mediaUrls, int selectedMediaIndex, long playbackPosition, int maxUrlLength, int maxSavedVideos, int volume, boolean powered, boolean canEdit, int initialPage) {
        super(Component.translatable("screen.electronic_device_mod.tv_media"));
        this.tvDimension = tvDimension;
        this.tvPos = tvPos.immutable();
        this.menuToken = menuToken;
        // Copied so later changes to the caller's list cannot shift rows or indices. List.copyOf
        // also throws on null elements.
        this.mediaUrls = List.copyOf(mediaUrls);
        this.selectedMediaIndex = selectedMediaIndex;
        this.playbackPosition = playbackPosition;
        this.maxUrlLength = maxUrlLength;
        this.maxSavedVideos = maxSavedVideos;
        // Kept within 0..100, so 130 becomes 100 and -5 becomes 0.
        this.volume = Math.max(0, Math.min(volume, 100));
        this.powered = powered;
        this.canEdit = canEdit;
        // Only the lower bound is applied here; the upper bound needs rowsPerPage, which is known
        // only once init has the screen height.
        this.page = Math.max(0, initialPage);
    }

    @Override
    protected void init() {
        // 166 pixels are reserved for the fixed parts. Height 300 gives 134/22 = 6 rows; height
        // 200 gives 34/22 = 1, raised to the minimum of 2.
        this.rowsPerPage = Math.max(2, Math.min(6, (this.height - 166) / ROW_HEIGHT));
        int maxPage = this.maxPage();
        // Clamps a page that no longer exists; 7 entries at 3 rows give maxPage 2, so a requested
        // page 5 becomes 2.
        this.page = Math.min(this.page, maxPage);

        int contentHeight = 146 + this.rowsPerPage * ROW_HEIGHT;
        // Centres the block vertically but keeps it at least 8 pixels from the top. Height 300
        // with 6 rows: 146 + 132 = 278, (300 - 278) / 2 = 11.
        this.top = Math.max(8, (this.height - contentHeight) / 2);
        int center = this.width / 2;

        this.urlField = new EditBox(this.font, center - 150, this.top + 42, 236, 20, Component.translatable("screen.electronic_device_mod.tv_media.url"));
        this.urlField.setMaxLength(this.maxUrlLength);
        this.urlField.setSuggestion("https://www.youtube.com/watch?v=...");
        this.urlField.setEditable(this.canEdit);
        this.addRenderableWidget(this.urlField);

        Button addVideo = Button.builder(Component.translatable("screen.electronic_device_mod.tv_media.add"), button -> this.addVideo()).bounds(center + 90, this.top + 42, 60, 20).build();
        // Disabled once the list holds maxSavedVideos entries or the player lacks edit rights.
        addVideo.active = this.canEdit && this.mediaUrls.size() < this.maxSavedVideos;
        this.addRenderableWidget(addVideo);

        int firstIndex = this.page * this.rowsPerPage;
        int rowY = this.top + 76;
        for (int row = 0; row < this.rowsPerPage; row++) {
            int index = firstIndex + row;
            // Stops early on a last page with fewer entries than rowsPerPage.
            if (index >= this.mediaUrls.size()) {
                break;
            }

            // The selected entry gets a "> " mark and a disabled button, so it cannot be sent
            // again as a selection.
            String prefix = index == this.selectedMediaIndex ? "> " : "";
            String label = prefix + (index + 1) + ". " + compactUrl(this.mediaUrls.get(index));
            // Text is cut to 250 pixels to fit the 272-wide button. The lambda captures this
            // iteration's index, which is the position in the snapshot list.
            Button select = Button.builder(Component.literal(this.font.plainSubstrByWidth(label, 250)), button -> this.selectVideo(index)).bounds(center - 150, rowY + row * ROW_HEIGHT, 272, 20).build();
            select.active = index != this.selectedMediaIndex;
            this.addRenderableWidget(select);

            Button remove = Button.builder(Component.translatable("screen.electronic_device_mod.tv_media.remove_short"), button -> this.removeVideo(index)).bounds(center + 126, rowY + row * ROW_HEIGHT, 24, 20).build();
            remove.active = this.canEdit;
            this.addRenderableWidget(remove);
        }

        // Fixed by rowsPerPage, not by how many rows are filled, so the controls below stay put on
        // a short last page.
        int paginationY = this.top + 78 + this.rowsPerPage * ROW_HEIGHT;
        Button previous = Button.builder(Component.translatable("screen.electronic_device_mod.tv_media.previous"), button -> this.changePage(-1)).bounds(center - 150, paginationY, 72, 20).build();
        previous.active = this.page > 0;
        this.addRenderableWidget(previous);

        Button next = Button.builder(Component.translatable("screen.electronic_device_mod.tv_media.next"), button -> this.changePage(1)).bounds(center + 78, paginationY, 72, 20).build();
        next.active = this.page < maxPage;
        this.addRenderableWidget(next);

        int bottomY = paginationY + 24;
        this.addRenderableWidget(new VolumeSlider(center - 150, bottomY, 136, 20));

        Button power = Button.builder(Component.translatable(this.powered ? "screen.electronic_device_mod.tv_media.power_off" : "screen.electronic_device_mod.tv_media.power_on"), button -> this.togglePower()).bounds(center - 10, bottomY, 78, 20).build();
        // Power can always be switched off but only switched on when the list has an entry.
        power.active = this.powered || !this.mediaUrls.isEmpty();
        this.addRenderableWidget(power);

        this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> this.onClose()).bounds(center + 72, bottomY, 78, 20).build());
        // A failing check replaces the status each time init runs. If every check passes, the
        // status is left unchanged, so a message from setStatus survives a relayout.
        this.setInitialStatus();
    }

    private void setInitialStatus() {
        // Checks run in order from the most basic EldaTor problem up to YouTube support. Only
        // the first failure is shown, and any setup problem outranks the permission note.
        if (!EldaTorBridge.isInstalled()) {
            this.status = Component.translatable("screen.electronic_device_mod.tv_media.eldator_missing");
            this.statusColor = 0xFFAA55;
        } else if (!EldaTorBridge.usesV3()) {
            this.status = Component.translatable("screen.electronic_device_mod.tv_media.eldator_outdated");
            this.statusColor = 0xFFAA55;
        } else if (!EldaTorBridge.isRuntimeReady()) {
            this.status = Component.translatable("screen.electronic_device_mod.tv_media.eldator_binaries_missing");
            this.statusColor = 0xFFAA55;
        } else if (!EldaTorBridge.hasYouTubeSupport()) {
            this.status = Component.translatable("screen.electronic_device_mod.tv_media.youtube_unavailable");
            this.statusColor = 0xFFAA55;
        } else if (!this.canEdit) {
            this.status = Component.translatable("screen.electronic_device_mod.tv_media.no_permission");
            this.statusColor = 0xAAAAAA;
        }
    }

    private void addVideo() {
        // Trimmed so a URL with stray spaces is sent clean. A field of only spaces counts as empty
        // and sends nothing.
        String url = this.urlField.getValue().trim();
        if (url.isEmpty()) {
            this.setStatus(Component.translatable("screen.electronic_device_mod.tv_media.url_empty").getString(), false);
            return;
        }

        ClientPlayNetworking.send(new ModNetworking.SetYoutubeUrlPayload(this.menuToken, url));
        // Green "saving" is shown as soon as the request is sent, before any answer; the field
        // keeps its text.
        this.setStatus(Component.translatable("screen.electronic_device_mod.tv_media.saving").getString(), true);
    }

    private void selectVideo(int index) {
        // The index refers to the snapshot list, so the server must read it against its own list.
        ClientPlayNetworking.send(new ModNetworking.SelectMediaPayload(this.menuToken, index));
        this.setStatus(Component.translatable("screen.electronic_device_mod.tv_media.selecting").getString(), true);
    }

    private void removeVideo(int index) {
        ClientPlayNetworking.send(new ModNetworking.RemoveMediaPayload(this.menuToken, index));
        this.setStatus(Component.translatable("screen.electronic_device_mod.tv_media.removing").getString(), true);
    }

    private void togglePower() {
        ClientPlayNetworking.send(new ModNetworking.ToggleMediaPowerPayload(this.menuToken));
        this.setStatus(Component.translatable("screen.electronic_device_mod.tv_media.changing_power").getString(), true);
    }

    private void changePage(int offset) {
        this.page = Math.max(0, Math.min(this.maxPage(), this.page + offset));
        // Widgets are recreated so row buttons and Previous/Next activity match the new page.
        this.rebuildWidgets();
    }

    private int maxPage() {
        // Zero-based index of the last page: 7 entries at 3 rows give (7 - 1) / 3 = 2. An empty
        // list gives 0, so the label reads page 1 of 1. This relies on init having set
        // rowsPerPage.
        return this.mediaUrls.isEmpty() ? 0 : (this.mediaUrls.size() - 1) / this.rowsPerPage;
    }

    private void setVolume(int volume) {
        // Clamped again because it is also the value sent to the server.
        this.volume = Math.max(0, Math.min(volume, 100));
        ClientPlayNetworking.send(new ModNetworking.SetMediaVolumePayload(this.menuToken, this.volume));
    }

    public boolean isFor(Identifier dimension, BlockPos pos) {
        // Dimension and position must both match, since the same position can exist in several
        // dimensions.
        return this.tvDimension.equals(dimension) && this.tvPos.equals(pos);
    }

    public boolean isSession(long token) {
        return this.menuToken == token;
    }

    public int getPage() {
        return this.page;
    }

    public void setStatus(String message, boolean success) {
        // Shown as literal text, so callers pass already-resolved strings. It also replaces any
        // setup warning from setInitialStatus.
        this.status = Component.literal(message);
        this.statusColor = success ? 0x55FF55 : 0xFF5555;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        super.extractRenderState(context, mouseX, mouseY, delta);

        int center = this.width / 2;
        context.centeredText(this.font, this.title, center, this.top, 0xFFFFFF);

        // A negative or out-of-range index, such as one from an outdated snapshot, shows the
        // "none" text instead of throwing.
        String currentUrl = this.selectedMediaIndex >= 0 && this.selectedMediaIndex < this.mediaUrls.size() ? compactUrl(this.mediaUrls.get(this.selectedMediaIndex)) : "";
        Component current = currentUrl.isBlank()
                ? Component.translatable("screen.electronic_device_mod.tv_media.none")
                : Component.translatable("screen.electronic_device_mod.tv_media.current_url", currentUrl);
        // Width limit is the screen width minus 32, kept between 40 and 500; a width of 427 gives
        // 395.
        Component displayedCurrent = Component.literal(this.font.plainSubstrByWidth(current.getString(), Math.max(40, Math.min(this.width - 32, 500))));
        context.centeredText(this.font, displayedCurrent, center, this.top + 15, this.powered ? 0xDDFFDD : 0xAAAAAA);
        if (!currentUrl.isBlank()) {
            // Position is shown only when a valid entry is selected.
            context.centeredText(this.font, Component.translatable("screen.electronic_device_mod.tv_media.position", formatDuration(this.playbackPosition)), center, this.top + 27, 0xAAAAAA);
        }

        context.centeredText(this.font, Component.translatable("screen.electronic_device_mod.tv_media.playlist", this.mediaUrls.size(), this.maxSavedVideos), center, this.top + 66, 0xDDDDDD);
        if (this.mediaUrls.isEmpty()) {
            // Drawn near where the first row would be, since an empty list adds no row buttons
            // there.
            context.centeredText(this.font, Component.translatable("screen.electronic_device_mod.tv_media.empty_list"), center, this.top + 82, 0x888888);
        }
        int paginationY = this.top + 78 + this.rowsPerPage * ROW_HEIGHT;
        context.centeredText(this.font, Component.translatable("screen.electronic_device_mod.tv_media.page", this.page + 1, this.maxPage() + 1), center, paginationY + 6, 0xAAAAAA);

        // Without a status of our own, fall back to the last playback diagnostic
        String diagnostic = EldaTorBridge.lastDiagnostic();
        // The diagnostic is always drawn red, whatever statusColor holds.
        boolean showingDiagnostic = this.status.getString().isBlank() && !diagnostic.isBlank();
        Component shownStatus = showingDiagnostic ? Component.literal(diagnostic) : this.status;
        this.drawWrappedStatus(context, shownStatus, center, paginationY + 50, showingDiagnostic ? 0xFF5555 : this.statusColor);
    }

    private void drawWrappedStatus(GuiGraphicsExtractor context, Component message, int center, int y, int color) {
        int maxWidth = Math.max(40, Math.min(this.width - 32, 600));
        List<FormattedCharSequence> lines = this.font.split(message, maxWidth);
        // Lines are 10 pixels apart; only as many as fit below y are drawn, from 1 to 4. Height
        // 300 with y 270 gives 28/10 = 2 lines.
        int maximumLines = Math.max(1, Math.min(4, (this.height - y - 2) / 10));
        for (int index = 0; index < Math.min(lines.size(), maximumLines); index++) {
            context.centeredText(this.font, lines.get(index), center, y + index * 10, color);
        }
    }

    private static String compactUrl(String url) {
        String compact = url.replaceFirst("^https://(www\\.)?", "").replaceFirst("^http://(www\\.)?", "");
        // Longer than 72 characters becomes 69 characters plus "...", 72 in total.
        return compact.length() > 72 ? compact.substring(0, 69) + "..." : compact;
    }

    private static String formatDuration(long milliseconds) {
        // 125500 ms gives 125 s, shown as "2:05". Negatives show "0:00". Hours are not split out,
        // so 3700 s gives "61:40". Locale.ROOT keeps the format independent of the player's
        // locale.
        long seconds = Math.max(0L, milliseconds / 1000L);
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false lets the game keep running while this screen is open instead of pausing.
        return false;
    }

    /**
     * Inner class that reads and writes the enclosing screen's volume.
     */
    private final class VolumeSlider extends AbstractSliderButton {
        private VolumeSlider(int x, int y, int width, int height) {
            // The slider's value runs from 0.0 to 1.0, so volume 40 starts it at 0.4.
            super(x, y, width, height, Component.empty(), MediaScreen.this.volume / 100.0D);
            this.updateMessage();
        }

        @Override
        protected void updateMessage() {
            this.setMessage(Component.translatable("screen.electronic_device_mod.tv_media.volume", Math.max(0, Math.min((int) Math.round(this.value * 100.0D), 100))));
        }

        @Override
        protected void applyValue() {
            // Rounds to a whole percent: 0.456 gives 46. Only a change in that percent sends a
            // payload, so dragging within one percent sends nothing.
            int nextVolume = Math.max(0, Math.min((int) Math.round(this.value * 100.0D), 100));
            if (nextVolume != MediaScreen.this.volume) {
                MediaScreen.this.setVolume(nextVolume);
            }
        }
    }
}
