// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.rendertype.RenderType;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Collects submitted geometry; here it keeps each vertex (position through the pose, UV, render type) for the host. */
public final class SubmitNodeCollector {
    private final List<Vertex> vertices = new ArrayList<>();

    /**
     * The renderer runs at once and its vertices are recorded here, unlike the game's collector,
     * which queues the submission and draws it later.
     */
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        renderer.render(poseStack.last(), new Recorder(renderType));
    }

    public List<Vertex> vertices() {
        return vertices;
    }

    @FunctionalInterface
    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer consumer);
    }

    public static final class Vertex {
        public final RenderType renderType;
        public final Vector3f position;
        public float u;
        public float v;

        private Vertex(RenderType renderType, Vector3f position) {
            this.renderType = renderType;
            this.position = position;
        }
    }

    private final class Recorder implements VertexConsumer {
        private final RenderType renderType;

        private Recorder(RenderType renderType) {
            this.renderType = renderType;
        }

        @Override
        public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
            vertices.add(new Vertex(renderType, pose.transformPosition(new Vector3f(x, y, z))));
            return this;
        }

        /**
         * Colour, overlay, light and normal are dropped by this recorder, so only position and UV
         * survive, while a real vertex consumer writes all of them to its buffer.
         */
        @Override
        public VertexConsumer setColor(int red, int green, int blue, int alpha) {
            return this;
        }

        @Override
        public VertexConsumer setUv(float u, float v) {
            Vertex last = vertices.get(vertices.size() - 1);
            last.u = u;
            last.v = v;
            return this;
        }

        @Override
        public VertexConsumer setOverlay(int overlay) {
            return this;
        }

        @Override
        public VertexConsumer setLight(int light) {
            return this;
        }

        @Override
        public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
            return this;
        }
    }
}
