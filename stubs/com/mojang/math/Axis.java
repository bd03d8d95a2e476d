// Host stand-in (Mojang blaze3d): a plain replacement written from the mod's calls, not the library's code; it draws nothing.
package com.mojang.math;

import org.joml.Quaternionf;

/** Rotations about an axis. */
@FunctionalInterface
public interface Axis {
    Axis YP = radians -> new Quaternionf().rotationY(radians);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
