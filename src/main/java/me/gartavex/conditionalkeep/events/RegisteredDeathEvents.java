/*
 * Decides, on each player death, whether the inventory is kept, using boolean flags from the
 * plugin config. A global keep-inv flag is checked first, then at most one per-cause flag, chosen
 * by the cause of the player's last damage. Each check can only set keep-inventory to true and
 * never resets it, so any one matching flag is enough. When the event ends up keeping the
 * inventory, its drop list is emptied so the kept items are not also dropped into the world.
 */
package me.gartavex.conditionalkeep.events;

import me.gartavex.conditionalkeep.ConditionalKeepInventory;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class RegisteredDeathEvents implements Listener {

    private ConditionalKeepInventory plugin;

    public RegisteredDeathEvents(ConditionalKeepInventory plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        // The config is fetched on every death rather than cached, so values loaded by reloadcd
        // apply to the next death.
        FileConfiguration config = plugin.getConfig();

        EntityDamageEvent lastDamage = event.getEntity().getLastDamageCause();
        // A player can die with no recorded damage cause. Then cause stays null, matches none of
        // the checks below, and only keep-inv can keep the inventory.
        EntityDamageEvent.DamageCause cause = lastDamage == null ? null : lastDamage.getCause();
        // getBoolean returns false for a missing key, so any flag left out of the config means
        // items drop for that cause.
        if (config.getBoolean("keep-inv")) {
            event.setKeepInventory(true);
        }
        // Causes with no check here, such as ENTITY_ATTACK, keep the inventory only through
        // keep-inv.
        if (cause == EntityDamageEvent.DamageCause.VOID) {
            if (plugin.getConfig().getBoolean("void-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.DROWNING) {
            if (config.getBoolean("drown-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.STARVATION) {
            if (config.getBoolean("starve-death")) {
                event.setKeepInventory(true);
            }
        }
        if (cause == EntityDamageEvent.DamageCause.SUFFOCATION) {
            if (config.getBoolean("suffocation-death")) {
                event.setKeepInventory(true);
            }
        }
        if (cause == EntityDamageEvent.DamageCause.FIRE) {
            if (config.getBoolean("fire-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.FALL) {
            if (config.getBoolean("fall-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.PROJECTILE) {
            if (config.getBoolean("projectile-death")) {
                event.setKeepInventory(true);
            }
        }
        if (cause == EntityDamageEvent.DamageCause.LAVA) {
            if (config.getBoolean("lava-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.POISON) {
            if (config.getBoolean("poison-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.THORNS) {
            if (config.getBoolean("thorns-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.SUICIDE) {
            if (config.getBoolean("suicide-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.LIGHTNING) {
            if (config.getBoolean("lightning-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.CONTACT) {
            if (config.getBoolean("contact-death"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.WITHER) {
            if (config.getBoolean("wither-death")) {
                event.setKeepInventory(true);
            }
        }
        if (cause == EntityDamageEvent.DamageCause.FALLING_BLOCK) {
            if (config.getBoolean("falling-block-death")) {
                event.setKeepInventory(true);
            }
        }
        // These two keys have no "-death" suffix, so the config file must use exactly these names.
        if (cause == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION) {
            if (config.getBoolean("block-explosion"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION) {
            if (config.getBoolean("entity-explosion"))
                event.setKeepInventory(true);
        }
        if (cause == EntityDamageEvent.DamageCause.FLY_INTO_WALL) {
            if (config.getBoolean("fly-death")) {
                event.setKeepInventory(true);
            }
        }
        // This reads back the event's final state, whatever set it. Example: with keep-inv false,
        // cause FALL and fall-death true, the flag is true here and the drops are cleared.
        if (event.getKeepInventory())
            event.getDrops().clear();
    }
}
