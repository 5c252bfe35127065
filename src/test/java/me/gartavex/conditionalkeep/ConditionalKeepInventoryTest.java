/*
 * Enables the plugin on the stub server against a config.yml in a temporary plugins folder, then
 * reports deaths by damage cause and asserts whether the inventory was kept.
 */
package me.gartavex.conditionalkeep;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConditionalKeepInventoryTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    @Test
    public void keepsInventoryForTheCausesTurnedOn() throws Exception {
        // The folder must match the name in plugin.yml, which enable uses as the plugin's data
        // folder.
        Path config = plugins.newFolder("ConditionalDeaths").toPath().resolve("config.yml");
        Files.writeString(config, "void-death: true\nsuffocation-death: true\n");
        Bukkit.enable(plugins.getRoot());
        assertTrue(Bukkit.die(VOID));
        assertTrue(Bukkit.die(SUFFOCATION));
        assertFalse(Bukkit.die(ENTITY_ATTACK));

        // Enabling again builds a fresh plugin that reads the rewritten file.
        Files.writeString(config, "keep-inv: true\n");
        Bukkit.enable(plugins.getRoot());
        assertTrue(Bukkit.die(ENTITY_ATTACK));
        assertTrue(Bukkit.die(null));
    }

    @Test
    public void reloadcdNeedsThePermission() throws Exception {
        var reloadcd = Bukkit.enable(plugins.getRoot()).getCommand("reloadcd");
        assertFalse(Bukkit.die(FALL));
        // Written after enable, so FALL stays dropped until a reloadcd from a sender holding
        // cd.reload rereads it.
        Files.writeString(plugins.getRoot().toPath().resolve("ConditionalDeaths/config.yml"), "fall-death: true\n");

        reloadcd.execute(permission -> false, "reloadcd", new String[0]);
        assertFalse(Bukkit.die(FALL));
        reloadcd.execute(permission -> permission.equals("cd.reload"), "reloadcd", new String[0]);
        assertTrue(Bukkit.die(FALL));
    }
}
