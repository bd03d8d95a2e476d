// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

/** Records the text a screen draws, so the host can print it. */
public final class GuiGraphicsExtractor {
    private final List<DrawnText> drawn = new ArrayList<>();

    public void centeredText(Font font, Component text, int x, int y, int color) {
        drawn.add(new DrawnText(text.getString(), y, color));
    }

    public void centeredText(Font font, FormattedCharSequence text, int x, int y, int color) {
        drawn.add(new DrawnText(text.toString(), y, color));
    }

    public List<DrawnText> drawn() {
        return drawn;
    }

    public record DrawnText(String text, int y, int color) {
    }
}
