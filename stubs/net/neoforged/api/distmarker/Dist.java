// Stand-in for NeoForge (cannot be had here), for ClientSetup, the class of the NeoForge version: the physical side.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
