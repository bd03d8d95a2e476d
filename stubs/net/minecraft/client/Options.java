// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;

/** Sound volumes (1.0 unless set) and the render distance in chunks. */
public final class Options {
    private final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);
    private final int renderDistance = 12;

    public float getFinalSoundSourceVolume(SoundSource source) {
        return volumes.getOrDefault(source, 1.0F);
    }

    public void setSoundSourceVolume(SoundSource source, float volume) {
        volumes.put(source, volume);
    }

    public int getEffectiveRenderDistance() {
        return renderDistance;
    }
}
