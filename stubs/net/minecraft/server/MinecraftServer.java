// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: MinecraftServer, with Fabric API's tick hook.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();

    /** getPlayerManager */
    public class_3324 method_3760() {
        return playerManager;
    }

    /** tick: START_SERVER_TICK fires at its start; the stand-in has no world to tick after it. */
    public void method_3748() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
    }
}
