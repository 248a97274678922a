// Stand-in for Fabric Loader (the host, which cannot be had here): reads each fabric.mod.json on
// the class path, starts the mods they depend on that the stand-ins provide, then creates each
// "main" entrypoint and calls onInitialize. The mixin configs are applied by launch.MixinAgent,
// which the JVM must be started with (-javaagent).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ModInitializer;

public final class FabricLoaderImpl {
    /** The mods the stand-ins provide, each with the entrypoint that sets it up ("" for none). */
    private static final Map<String, String> PROVIDED = Map.of(
            "eternal_starlight", "cn.leolezury.eternalstarlight.common.EternalStarlight",
            "trinkets", "");

    public static List<JsonObject> modJsons() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /** Loads every mod once; a dependency that no stand-in provides stops the launch. */
    public static void launch() throws Exception {
        List<JsonObject> mods = modJsons();
        Set<String> started = new HashSet<>();
        for (JsonObject mod : mods) {
            for (String dependency : mod.getAsJsonObject("depends").keySet()) {
                String entrypoint = PROVIDED.get(dependency);
                if (entrypoint == null) {
                    throw new IllegalStateException(mod.get("id").getAsString() + " requires " + dependency + ", which is missing");
                }
                if (!entrypoint.isEmpty() && started.add(dependency)) {
                    start(entrypoint);
                }
            }
        }
        for (JsonObject mod : mods) {
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                start(entrypoint.getAsString());
            }
        }
    }

    private static void start(String className) throws ReflectiveOperationException {
        ((ModInitializer) Class.forName(className).getDeclaredConstructor().newInstance()).onInitialize();
    }
}
