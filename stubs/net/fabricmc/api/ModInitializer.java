// Stand-in for Fabric Loader (host): the main entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
