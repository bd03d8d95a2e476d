/*
 * Client entry point: registers the per-tick playback manager, the TV renderer, and two packet
 * receivers that open the media screen and show action results. Both receivers move onto the
 * client thread with execute before touching the screen.
 */
package com.seldadex.edm.client;

import com.seldadex.edm.client.render.TvBlockEntityRenderer;
import com.seldadex.edm.init.ModBlockEntities;
import com.seldadex.edm.network.ModNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public final class ElectronicDeviceModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(MediaPlaybackManager::tick);
        BlockEntityRenderers.register(ModBlockEntities.TV, TvBlockEntityRenderer::new);
        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.OpenMediaScreenPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Keep the current page when reopening the screen for the same TV
                int page = context.client().gui.screen() instanceof MediaScreen current
                        && current.isFor(payload.dimension(), payload.pos())
                        ? current.getPage()
                        : 0;
                // The screen is rebuilt from the payload every time, so only the page carries
                // over. A different TV, or no open media screen, starts at page 0.
                context.client()
                        .gui
                        .setScreen(new MediaScreen(payload.dimension(), payload.pos(), payload.token(),
                                payload.mediaUrls(), payload.selectedMediaIndex(), payload.playbackPositionMs(),
                                payload.maxUrlLength(), payload.maxSavedVideos(), payload.volume(), payload.powered(),
                                payload.canEdit(), page));
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.MediaActionResultPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Results apply only when the open screen's session token matches, so replies
                // meant for a closed or replaced screen are ignored.
                if (context.client().gui.screen() instanceof MediaScreen screen && screen.isSession(payload.token())) {
                    screen.setStatus(payload.message(), payload.success());
                }
            });
        });
    }
}
