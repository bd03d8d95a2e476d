/*
 * Holds server limits for TV media, loaded on the first get() from a pretty-printed JSON file in
 * the Fabric config directory and replaced by reload(). Each load parses the file and falls back
 * to defaults when it is absent, unreadable or empty. It then clamps the values and writes them
 * back, so the file matches the values in use and gains any field it lacked.
 */
package com.seldadex.edm.media;

import com.seldadex.edm.ElectronicDeviceMod;
import com.seldadex.edm.block.entity.TvBlockEntity;
import com.seldadex.edm.network.ModNetworking;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.loader.api.FabricLoader;

public final class MediaConfig {
  public static final String FILE_NAME = "electronic_device_mod-media.json";
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

  public int maxMediaUrlLength = 2048;
  public int maxSavedVideosPerTv = TvBlockEntity.MAX_SAVED_VIDEOS;
  /**
   * A value of -1 turns off the distance check in RemoteControl; 0 or more is a radius in blocks.
   */
  public int remoteRange = -1;
  public boolean allowCrossDimensionRemotes = true;

  private static MediaConfig instance;

  private MediaConfig() {
  }

  public static MediaConfig get() {
    if (instance == null) {
      instance = load();
    }
    return instance;
  }

  public static MediaConfig reload() {
    instance = load();
    return instance;
  }

  private static MediaConfig load() {
    Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
    MediaConfig config = null;
    if (Files.isRegularFile(path)) {
      try (Reader reader = Files.newBufferedReader(path)) {
        config = GSON.fromJson(reader, MediaConfig.class);
      } catch (Exception exception) {
        ElectronicDeviceMod.LOGGER.error("Could not read media config {}", path, exception);
      }
    }
    if (config == null) {
      config = new MediaConfig();
    }
    config.sanitize();
    config.save(path);
    return config;
  }

  private void sanitize() {
    // Keeps the URL limit between 256 and the network packet limit; for example, 100 becomes 256.
    maxMediaUrlLength = Math.max(256, Math.min(maxMediaUrlLength, ModNetworking.MAX_URL_PACKET_LENGTH));
    maxSavedVideosPerTv = Math.max(1, Math.min(maxSavedVideosPerTv, TvBlockEntity.MAX_SAVED_VIDEOS));
    // Any value below -1 becomes -1, so every negative range means no distance check.
    remoteRange = Math.max(-1, remoteRange);
  }

  private void save(Path path) {
    try {
      Files.createDirectories(path.getParent());
      Path temporary = path.resolveSibling(path.getFileName() + ".tmp");
      try (Writer writer = Files.newBufferedWriter(temporary)) {
        GSON.toJson(this, writer);
      }
      // Writing to a .tmp sibling first keeps a partly written file from replacing the old one. If
      // the file system refuses an atomic move, a plain replacing move is tried instead.
      try {
        Files.move(temporary, path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
      } catch (IOException ignored) {
        Files.move(temporary, path, StandardCopyOption.REPLACE_EXISTING);
      }
    } catch (IOException exception) {
      ElectronicDeviceMod.LOGGER.error("Could not write media config {}", path, exception);
    }
  }
}
