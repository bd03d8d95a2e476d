// Host stand-in (Fabric): a plain replacement written from the mod's calls, not Fabric's code.
package net.fabricmc.api;

/** The common ("main") entrypoint. */
public interface ModInitializer {
    void onInitialize();
}
