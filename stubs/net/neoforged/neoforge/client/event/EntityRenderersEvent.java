// Stand-in for NeoForge (cannot be had here), for ClientSetup, the class of the NeoForge version: the renderer events; AddLayers hands out the player renderer of each skin model.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.Set;

public abstract class EntityRenderersEvent {
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<String, Object> skins;

        public AddLayers(Map<String, Object> skins) {
            this.skins = skins;
        }

        public Set<String> getSkins() {
            return skins.keySet();
        }

        public Object getSkin(String model) {
            return skins.get(model);
        }
    }
}
