/*
 * Draws video frames onto the screen face of TV blocks. Each frame, extractRenderState copies the
 * block state and the video texture id from MediaPlaybackManager into a State, and submit reads
 * only that State. submit draws nothing when there is no texture or the block is not one of the
 * four TV classes. Otherwise it rotates the pose by the block's facing about the block centre and
 * submits one textured quad at that model's screen rectangle. The renderer stays active off screen
 * and out to the player's render distance.
 */
package com.seldadex.edm.client.render;

import com.seldadex.edm.block.MountedTVBlock;
import com.seldadex.edm.block.TV2Block;
import com.seldadex.edm.block.TV2StandingBlock;
import com.seldadex.edm.block.TVBlock;
import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.client.MediaPlaybackManager;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.jspecify.annotations.Nullable;

public final class TvBlockEntityRenderer implements BlockEntityRenderer<TvBlockEntity, TvBlockEntityRenderer.State> {
    public TvBlockEntityRenderer(final BlockEntityRendererProvider.Context context) {
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(final TvBlockEntity tv, final State state, final float partialTick, final Vec3 cameraPosition,
            final ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(tv, state, partialTick, cameraPosition, breakProgress);
        // submit sees only the State, so anything it needs from the block entity must be copied
        // here.
        state.tvBlockState = tv.getBlockState();
        // This can be null when there is nothing to show, and submit then returns early.
        state.videoTexture = MediaPlaybackManager.videoTexture(tv);
    }

    @Override
    public void submit(final State state, final PoseStack poseStack, final SubmitNodeCollector submitNodeCollector, final CameraRenderState cameraState) {
        if (state.videoTexture == null) {
            return;
        }

        // This is null for any block outside the four TV classes, so no quad is drawn for other
        // blocks that carry this block entity.
        final ScreenArea area = area(state.tvBlockState);
        if (area == null) {
            return;
        }

        poseStack.pushPose();
        // Moving to the block centre, rotating and moving back makes the rotation pivot on (0.5,
        // 0.5) in x and z. Rotating without these translations would swing the screen around the
        // block's corner.
        poseStack.translate(0.5, 0.0, 0.5);
        poseStack.mulPose(Axis.YP.rotationDegrees(rotation(state.tvBlockState)));
        poseStack.translate(-0.5, 0.0, -0.5);

        final RenderType renderType = RenderTypes.entitySolidZOffsetForward(state.videoTexture);
        submitNodeCollector.submitCustomGeometry(
                poseStack,
                renderType,
                (pose, vertexConsumer) -> {
                    final Matrix4f matrix = pose.pose();
                    // u runs from 1 at minX to 0 at maxX, and v runs from 1 at minY to 0 at maxY.
                    // The image is therefore mirrored across x and has its top row (v = 0) at
                    // maxY.
                    vertex(vertexConsumer, matrix, pose, area.minX, area.minY, area.z, 1.0f, 1.0f);
                    vertex(vertexConsumer, matrix, pose, area.minX, area.maxY, area.z, 1.0f, 0.0f);
                    vertex(vertexConsumer, matrix, pose, area.maxX, area.maxY, area.z, 0.0f, 0.0f);
                    vertex(vertexConsumer, matrix, pose, area.maxX, area.minY, area.z, 0.0f, 1.0f);
                }
        );
        poseStack.popPose();
    }

    /**
     * White opaque colour leaves the texture untinted. The normal points along -z, the direction
     * the unrotated screen plane faces.
     */
    private static void vertex(final VertexConsumer buffer, final Matrix4f matrix, final PoseStack.Pose pose, final float x, final float y, final float z,
            final float u, final float v) {
        // Full-bright light so the video is visible regardless of surrounding light level.
        buffer.addVertex(matrix, x, y, z).setColor(255, 255, 255, 255).setUv(u, v).setOverlay(OverlayTexture.NO_OVERLAY).setLight(15728880).setNormal(
                pose, 0.0f, 0.0f, -1.0f
        );
    }

    /**
     * Bounds are in block units before rotation and may reach past the block. For example, TV
     * spans x from -0.484375 to 1.484375, a width of 1.96875 blocks. z is the depth of the screen
     * plane, and it differs for each model.
     */
    private static ScreenArea area(final BlockState state) {
        if (state.getBlock() instanceof TVBlock) {
            return new ScreenArea(-0.484375f, 1.484375f, 0.078125f, 1.171875f, 0.4984375f);
        }
        if (state.getBlock() instanceof MountedTVBlock) {
            return new ScreenArea(-0.484375f, 1.484375f, 0.078125f, 1.171875f, 0.8578125f);
        }
        if (state.getBlock() instanceof TV2Block) {
            return new ScreenArea(-0.984375f, 1.984375f, 0.015625f, 1.671875f, 0.8746875f);
        }
        if (state.getBlock() instanceof TV2StandingBlock) {
            return new ScreenArea(-0.984375f, 1.984375f, 0.078125f, 1.734375f, 0.7496875f);
        }
        return null;
    }

    /**
     * Blocks without TVBlock.FACING, and NORTH or any vertical facing, get 0 degrees. SOUTH turns
     * the screen half a turn, and EAST and WEST turn it a quarter turn in opposite directions.
     */
    private static float rotation(final BlockState state) {
        if (!state.hasProperty(TVBlock.FACING)) {
            return 0.0f;
        }
        final Direction facing = state.getValue(TVBlock.FACING);
        return switch (facing) {
            case SOUTH -> 180.0f;
            case EAST -> -90.0f;
            case WEST -> 90.0f;
            default -> 0.0f;
        };
    }

    @Override
    public boolean shouldRenderOffScreen() {
        // The quad can reach outside the block, for example to x = 1.984375 on TV_2, so the
        // renderer must keep drawing when the block itself is off screen.
        return true;
    }

    @Override
    public int getViewDistance() {
        // Converts chunks to blocks with a floor of one chunk. For example, a render distance of
        // 12 gives 192 blocks, and 0 still gives 16.
        return Math.max(1, Minecraft.getInstance().options.getEffectiveRenderDistance()) * 16;
    }

    private record ScreenArea(float minX, float maxX, float minY, float maxY, float z) {
    }

    public static final class State extends BlockEntityRenderState {
        /**
         * This is null when nothing is playing and is checked first in submit.
         */
        @Nullable Identifier videoTexture;
        BlockState tvBlockState;
    }
}
