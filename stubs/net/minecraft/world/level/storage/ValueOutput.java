// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;

/** Writes a block entity's saved values into a tag. */
public class ValueOutput {
    private final CompoundTag tag;

    public ValueOutput(CompoundTag tag) {
        this.tag = tag;
    }

    public <T> void storeNullable(String key, Codec<T> codec, T value) {
        if (value != null) {
            tag.put(key, codec.encode(value));
        }
    }

    public <T> TypedOutputList<T> list(String key, Codec<T> codec) {
        List<Object> list = new ArrayList<>();
        tag.put(key, list);
        return value -> list.add(codec.encode(value));
    }

    public void putString(String key, String value) {
        tag.putString(key, value);
    }

    public void putInt(String key, int value) {
        tag.putInt(key, value);
    }

    public void putLong(String key, long value) {
        tag.putLong(key, value);
    }

    public interface TypedOutputList<T> {
        void add(T value);
    }
}
