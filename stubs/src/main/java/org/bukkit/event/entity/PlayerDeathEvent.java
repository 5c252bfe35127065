// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public class PlayerDeathEvent {

    private final Player player;
    /**
     * One fixed entry; Bukkit's event takes its drops from the constructor.
     */
    private final List<Object> drops = new ArrayList<>(List.of("item"));
    private boolean keepInventory;

    public PlayerDeathEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    public List<Object> getDrops() {
        return drops;
    }

    public boolean getKeepInventory() {
        return keepInventory;
    }

    public void setKeepInventory(boolean keepInventory) {
        this.keepInventory = keepInventory;
    }
}
