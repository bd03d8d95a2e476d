// Host stand-in (the permissions API): a plain replacement written from the mod's calls, not the library's code.
package me.lucko.fabric.api.permissions.v0;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** No permission provider is installed here, so every check falls back to the player's permission level. */
public final class Permissions {
    private Permissions() {
    }

    public static boolean check(Entity entity, String permission, int defaultRequiredLevel) {
        return entity instanceof ServerPlayer player && player.hasPermissions(defaultRequiredLevel);
    }
}
