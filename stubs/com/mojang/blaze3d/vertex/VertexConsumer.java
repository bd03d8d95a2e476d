// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/** Receives vertices one attribute at a time. */
public interface VertexConsumer {
    VertexConsumer addVertex(Matrix4f pose, float x, float y, float z);

    VertexConsumer setColor(int red, int green, int blue, int alpha);

    VertexConsumer setUv(float u, float v);

    VertexConsumer setOverlay(int overlay);

    VertexConsumer setLight(int light);

    VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z);
}
