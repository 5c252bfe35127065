// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Player extends CommandSender {

    EntityDamageEvent getLastDamageCause();

    default boolean hasPermission(String permission) {
        return false;
    }
}
