// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    /** getPlayerList: the connected players; a player joins by being added. */
    public List<class_3222> method_14571() {
        return players;
    }
}
