// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** A text field; typing is refused while it is not editable, and text is cut at the maximum length. */
public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private boolean editable = true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        value = value.substring(0, Math.min(value.length(), maxLength));
    }

    public void setSuggestion(String suggestion) {
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getValue() {
        return value;
    }

    /** Host: the player types text. */
    public void insertText(String text) {
        if (editable) {
            String typed = value + text;
            value = typed.substring(0, Math.min(typed.length(), maxLength));
        }
    }
}
