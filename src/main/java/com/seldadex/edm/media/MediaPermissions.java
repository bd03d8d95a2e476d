/*
 * Checks media permissions through the Fabric permissions API. Without an answer from a provider,
 * managing others' media needs operator level 2, while assigning URLs falls back to level 0, which
 * every player has.
 */
package com.seldadex.edm.media;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.server.level.ServerPlayer;

public final class MediaPermissions {
  public static final String MANAGE_OTHERS = "electronic_device_mod.media.manage.others";
  public static final String ASSIGN_URL = "electronic_device_mod.media.url";

  private MediaPermissions() {
  }

  public static boolean canManageOthers(ServerPlayer player) {
    return Permissions.check(player, MANAGE_OTHERS, 2);
  }

  public static boolean canAssignUrl(ServerPlayer player) {
    return Permissions.check(player, ASSIGN_URL, 0);
  }
}
