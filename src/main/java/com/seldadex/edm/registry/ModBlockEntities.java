/*
 * Builds and registers one block entity type, for Monitor2BlackBlockEntity's constructor paired
 * with ModBlocks.MONITOR_2_BLACK, when the class is first initialized; reading that field
 * initializes ModBlocks first if it has not yet run.
 */
package com.seldadex.edm.registry;

import com.seldadex.edm.block.entity.Monitor2BlackBlockEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModBlockEntities {
    public static final class_2591<Monitor2BlackBlockEntity> MONITOR_2_BLACK = register("monitor_2_black", Monitor2BlackBlockEntity::new, ModBlocks.MONITOR_2_BLACK);

    private ModBlockEntities() {
    }

    /**
     * There is only one call, so its arguments never vary; the annotation silences the inspection
     * that reports this.
     */
    @SuppressWarnings("SameParameterValue")
    private static <T extends class_2586> class_2591<T> register(String id, class_2591.class_5559<T> entitySupplier, class_2248... blocks) {
        return class_2378.method_10230(class_7923.field_41181,
                class_2960.method_60655("electronic_device_mod", id),
                class_2591.class_2592.method_20528(entitySupplier, blocks)
                        .method_11034(null));
    }

    /**
     * Has no body; calling it forces class initialization, which runs the MONITOR_2_BLACK
     * initializer above, and later calls do nothing more.
     */
    public static void register() {
    }
}
