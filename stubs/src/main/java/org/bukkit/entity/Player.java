// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public interface Player {

    EntityDamageEvent getLastDamageCause();
}
