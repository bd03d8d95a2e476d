// Host stand-in (Minecraft): a plain replacement written from the mod's calls, not the game's code.
package net.minecraft.world.phys.shapes;

import java.util.List;

/** Boxes in block units; shapes with the same boxes are equal. */
public final class VoxelShape {
    private final List<List<Double>> boxes;

    VoxelShape(List<List<Double>> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    List<List<Double>> boxes() {
        return boxes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VoxelShape shape && shape.boxes.equals(boxes);
    }

    @Override
    public int hashCode() {
        return boxes.hashCode();
    }
}
