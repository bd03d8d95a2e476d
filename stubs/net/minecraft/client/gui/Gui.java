// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** The open screen; a new screen is laid out for the GUI size. */
public final class Gui {
    private final Minecraft minecraft;
    private Screen screen;
    private int width = 480;
    private int height = 300;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Screen screen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(minecraft, width, height);
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
