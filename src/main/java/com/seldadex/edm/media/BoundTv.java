/*
 * Names the TV a remote controls by dimension and block position, stored under two keys. The
 * dimension id is kept as a string, and the position is packed into one long by asLong and
 * unpacked by BlockPos.of. One write/read pair works on a CompoundTag, as used for item custom
 * data, and the other on ValueOutput/ValueInput views. Both readers return null instead of
 * throwing when a key is missing or the dimension id does not parse.
 */
package com.seldadex.edm.media;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public record BoundTv(ResourceKey<Level> dimension, BlockPos pos) {
  private static final String DIMENSION_KEY = "EdmTvDimension";
  private static final String POSITION_KEY = "EdmTvPosition";

  public void write(CompoundTag nbt) {
    nbt.putString(DIMENSION_KEY, dimension.identifier().toString());
    nbt.putLong(POSITION_KEY, pos.asLong());
  }

  public static BoundTv read(CompoundTag nbt) {
    if (nbt == null || !nbt.contains(DIMENSION_KEY) || !nbt.contains(POSITION_KEY)) {
      return null;
    }
    Identifier dimension = Identifier.tryParse(nbt.getStringOr(DIMENSION_KEY, ""));
    if (dimension == null) {
      return null;
    }
    return new BoundTv(ResourceKey.create(Registries.DIMENSION, dimension), BlockPos.of(nbt.getLongOr(POSITION_KEY, 0L)));
  }

  public void write(ValueOutput view) {
    view.putString(DIMENSION_KEY, dimension.identifier().toString());
    view.putLong(POSITION_KEY, pos.asLong());
  }

  public static BoundTv read(ValueInput view) {
    Optional<String> dimension = view.getString(DIMENSION_KEY);
    Optional<Long> pos = view.getLong(POSITION_KEY);
    // If either key is absent there is no binding, so partial data never yields a half-filled
    // record.
    if (dimension.isEmpty() || pos.isEmpty()) {
      return null;
    }
    Identifier parsed = Identifier.tryParse(dimension.get());
    if (parsed == null) {
      return null;
    }
    return new BoundTv(ResourceKey.create(Registries.DIMENSION, parsed), BlockPos.of(pos.get()));
  }
}
