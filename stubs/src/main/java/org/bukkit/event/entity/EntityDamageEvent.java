// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

public class EntityDamageEvent {

    /**
     * Holds only some of Bukkit's causes.
     */
    public enum DamageCause {
        VOID, DROWNING, STARVATION, SUFFOCATION, FIRE, FALL, PROJECTILE, LAVA, POISON, THORNS, SUICIDE,
        LIGHTNING, CONTACT, WITHER, FALLING_BLOCK, BLOCK_EXPLOSION, ENTITY_EXPLOSION, FLY_INTO_WALL, ENTITY_ATTACK
    }

    private final DamageCause cause;

    public EntityDamageEvent(DamageCause cause) {
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }
}
