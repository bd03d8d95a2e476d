// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

/** A player on the server, with its permission level and the client it plays on, if any. */
public class ServerPlayer extends Player {
    private int permissionLevel;
    private Minecraft client;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public boolean hasPermissions(int level) {
        return permissionLevel >= level;
    }

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public Minecraft client() {
        return client;
    }

    public void setClient(Minecraft client) {
        this.client = client;
    }
}
