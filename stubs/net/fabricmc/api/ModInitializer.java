// Stand-in for Fabric Loader (the host, which cannot be had here): the "main" entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
