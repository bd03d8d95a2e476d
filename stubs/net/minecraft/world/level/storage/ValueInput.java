// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

/** Reads a block entity's saved values from a tag; values that do not decode read as absent. */
public class ValueInput {
    private final CompoundTag tag;

    public ValueInput(CompoundTag tag) {
        this.tag = tag;
    }

    public <T> Optional<T> read(String key, Codec<T> codec) {
        Object value = tag.get(key);
        try {
            return value == null ? Optional.empty() : Optional.of(codec.decode(value));
        } catch (RuntimeException exception) {
            return Optional.empty();
        }
    }

    public <T> Optional<List<T>> list(String key, Codec<T> codec) {
        if (!(tag.get(key) instanceof List<?> saved)) {
            return Optional.empty();
        }
        List<T> values = new ArrayList<>();
        for (Object element : saved) {
            try {
                values.add(codec.decode(element));
            } catch (RuntimeException ignored) {
                // An element that does not decode is skipped.
            }
        }
        return Optional.of(values);
    }

    public Optional<String> getString(String key) {
        return tag.getString(key);
    }

    public String getStringOr(String key, String fallback) {
        return tag.getStringOr(key, fallback);
    }

    public Optional<Integer> getInt(String key) {
        return tag.getInt(key);
    }

    public Optional<Long> getLong(String key) {
        return tag.getLong(key);
    }

    public long getLongOr(String key, long fallback) {
        return tag.getLongOr(key, fallback);
    }
}
