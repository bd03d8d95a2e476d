// Host stand-in (the game's host): the start example; not the game's code.
package host;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;

/**
 * Boots the mod, opens a world with one player, places a TV in front of the player, sneak-uses it
 * and prints the media screen that opens.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        Host host = Host.start();
        ServerPlayer player = host.join("Steve");
        BlockPos tv = new BlockPos(0, 64, -2);
        host.hold(player, Host.item("electronic_device_mod:tv"));
        host.useItemOn(player, tv, Direction.UP);
        host.hold(player, null);
        player.setShiftKeyDown(true);
        host.useItemOn(player, tv, Direction.SOUTH);

        System.out.println("Screen: " + host.screen().getTitle().getString());
        for (GuiGraphicsExtractor.DrawnText text : host.draw()) {
            System.out.println("  " + text.text());
        }
        for (AbstractWidget widget : host.screen().widgets()) {
            System.out.println("  [" + widget.getMessage().getString() + "]" + (widget.active ? "" : " (inactive)"));
        }
    }
}
