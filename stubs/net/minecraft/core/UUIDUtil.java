// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.UUID;

/** UUID codec, stored as the dashed string. */
public final class UUIDUtil {
    public static final Codec<UUID> AUTHLIB_CODEC = Codec.of(UUID::toString, tag -> UUID.fromString((String) tag));

    private UUIDUtil() {
    }
}
