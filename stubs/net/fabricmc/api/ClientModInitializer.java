// Host stand-in (Fabric): a plain replacement written from the mod's calls, not Fabric's code.
package net.fabricmc.api;

/** The "client" entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
