/*
 * Round-trips three network payloads through their stream codecs and checks the limits they
 * enforce. Decoding rejects a playlist count above 128 or below zero. Encoding rejects a URL
 * longer than 8192 characters and a result message longer than 512. A round trip must give back an
 * equal payload and read every byte that was written.
 */
package com.seldadex.edm;

import static org.junit.jupiter.api.Assertions.*;

import com.seldadex.edm.network.ModNetworking.MediaActionResultPayload;
import com.seldadex.edm.network.ModNetworking.OpenMediaScreenPayload;
import com.seldadex.edm.network.ModNetworking.SetYoutubeUrlPayload;
import java.util.Collections;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class PayloadCodecTest {
    private static final BlockPos POS = new BlockPos(-5, 70, 9);

    private static <T> void roundTrips(StreamCodec<RegistryFriendlyByteBuf, T> codec, T payload) {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        codec.encode(buffer, payload);
        assertEquals(payload, codec.decode(buffer));
        // Leftover bytes would mean that encoding and decoding disagree on the layout.
        assertEquals(0, buffer.readableBytes());
    }

    private static OpenMediaScreenPayload screen(List<String> urls) {
        return new OpenMediaScreenPayload(Level.NETHER.identifier(), POS, -7L, urls, 127, 65_000L, 8192, 128, 55, true, false);
    }

    @Test
    void playlistSizeIsGuardedWhenDecoding() {
        // 128 URLs of 8192 characters each are the largest playlist that still round-trips.
        roundTrips(OpenMediaScreenPayload.CODEC, screen(Collections.nCopies(128, "u".repeat(8192))));
        for (int size : new int[] {129, -1}) {
            // Only the fields that come before the list are written, followed by the bad count, so
            // decoding has to fail at the count before it reads any entries.
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            buffer.writeIdentifier(Level.OVERWORLD.identifier());
            buffer.writeBlockPos(POS);
            buffer.writeLong(1L);
            buffer.writeVarInt(size);
            assertThrows(IllegalStateException.class, () -> OpenMediaScreenPayload.CODEC.decode(buffer));
        }
    }

    @Test
    void stringCapsRefuseLongerTexts() {
        String url = "u".repeat(8192);
        roundTrips(SetYoutubeUrlPayload.CODEC, new SetYoutubeUrlPayload(3L, url));
        // 8193 characters, one past the cap, is refused when encoding rather than when decoding.
        assertThrows(IllegalArgumentException.class,
                () -> SetYoutubeUrlPayload.CODEC.encode(new RegistryFriendlyByteBuf(), new SetYoutubeUrlPayload(3L, url + "u")));
        assertThrows(IllegalArgumentException.class,
                () -> OpenMediaScreenPayload.CODEC.encode(new RegistryFriendlyByteBuf(), screen(List.of(url + "u"))));
        String message = "m".repeat(512);
        roundTrips(MediaActionResultPayload.CODEC, new MediaActionResultPayload(3L, false, message));
        assertThrows(IllegalArgumentException.class,
                () -> MediaActionResultPayload.CODEC.encode(new RegistryFriendlyByteBuf(), new MediaActionResultPayload(3L, true, message + "m")));
    }
}
