/*
 * Exercises the Mineball plugin via MineballExample.start in a fresh temporary plugins folder per
 * test: settings round-trip through persist.yml, the version gate honours the allow setting, SQL
 * follows enable and disable, ball recipes are registered and discovered, the ball command gives
 * named balls, and thrown balls catch.
 */
package dev.dornevan.persist;

import static dev.dornevan.mineball.MineballExample.start;
import static dev.dornevan.mineball.MineballExample.throwAt;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class MineballPluginTest {

    @TempDir
    File plugins;

    /**
     * Writes raw YAML into the plugin's data folder before start, replacing earlier content.
     */
    void settings(String yaml) throws Exception {
        new File(plugins, "Mineball").mkdir();
        Files.writeString(new File(plugins, "Mineball/persist.yml").toPath(), yaml);
    }

    @Test
    void settingsAreWrittenWithDefaultsAndRead() throws Exception {
        // An empty file loads as null, so enabling is expected to write every default under flat
        // dotted keys.
        settings("");
        start(plugins, "1.16.5");
        assertEquals(Map.of("persistence.stacktrace", false, "persistence.sql.enabled", false, "persistence.sql.host", "localhost",
                "persistence.sql.database", "", "persistence.sql.user", "", "persistence.sql.passwd", "",
                "persistence.version.unsupported.allow", false, "persistence.version.unsupported.minor", "1.16"),
                new Yaml().load(new FileReader(new File(plugins, "Mineball/persist.yml"))));
        settings("persistence.stacktrace: true");
        assertTrue(start(plugins, "1.16.5").isStacktrace());
    }

    @Test
    void unsupportedVersionRunsOnlyWhenAllowed() throws Exception {
        assertTrue(start(plugins, "1.16.5-R0.1-SNAPSHOT").isSupportedVersion());
        // 1.17.1 reduces to 1.17 and is rejected until the allow setting is true.
        assertFalse(start(plugins, "1.17.1").isSupportedVersion());
        settings("persistence.version.unsupported.allow: true");
        assertTrue(start(plugins, "1.17.1").isSupportedVersion());
    }

    @Test
    void sqlConnectionOpensAndClosesWithThePlugin() throws Exception {
        // The shared prefix takes either password; a wrong one must leave con null while the
        // plugin stays enabled.
        String sql = "persistence.sql.enabled: true\npersistence.sql.database: mineball\npersistence.sql.user: mineball\npersistence.sql.passwd: ";
        settings(sql + "12345678");
        var plugin = start(plugins, "1.16.5");
        var con = plugin.con;
        assertFalse(con.isClosed());
        Bukkit.getPluginManager().disablePlugin(plugin);
        assertTrue(con.isClosed());

        settings(sql + "wrong");
        plugin = start(plugins, "1.16.5");
        assertNull(plugin.con);
        assertTrue(plugin.isEnabled());
    }

    @Test
    void enablingAddsTheRecipeOfEveryBallWhichAJoiningPlayerDiscovers() throws Exception {
        start(plugins, "1.16.5");
        Player player = new Player();
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        // Recipes must sit in this order in the server list, keyed by the lowercase name under the
        // mineball namespace.
        String[] names = {"Mineball", "Superball", "Hyperball", "Masterball"};
        for (int i = 0; i < names.length; i++) {
            ShapedRecipe recipe = (ShapedRecipe) Bukkit.server.recipes.get(i);
            assertEquals(new NamespacedKey("mineball", names[i].toLowerCase()), recipe.getKey());
            assertEquals(names[i], recipe.getResult().getItemMeta().getDisplayName());
            assertTrue(player.hasDiscoveredRecipe(recipe.getKey()));
        }
    }

    @Test
    void ballCommandGivesOnlyTheNamedBallToAPlayer() {
        var ball = start(plugins, "1.16.5").getCommand("ball");
        Player player = new Player();
        // No argument or an unknown name returns false; a non-player sender gets true and receives
        // nothing.
        assertFalse(ball.execute(player, "ball", new String[0]));
        assertFalse(ball.execute(player, "ball", new String[] {"pokeball"}));
        assertTrue(ball.execute(message -> { }, "ball", new String[] {"hyperball"}));
        assertTrue(player.getInventory().items.isEmpty());
        // Case is ignored, and the ball becomes the held item as the inventory was empty.
        assertTrue(ball.execute(player, "ball", new String[] {"HyperBall"}));
        var meta = player.getInventory().getItemInMainHand().getItemMeta();
        assertEquals("Hyperball", meta.getDisplayName());
        // The first lore line is the magic code plus the identifier the throw listener matches.
        assertEquals(List.of(ChatColor.MAGIC + "HYPERBALL"), meta.getLore());
    }

    @Test
    void thrownBallCatchesACreatureAndASnowballDoesNot() throws Exception {
        Player player = new Player();
        start(plugins, "1.16.5").getCommand("ball").execute(player, "ball", new String[] {"mineball"});
        assertTrue(throwAt(player, EntityType.ZOMBIE).isDead());
        // The thrown ball left the inventory, so the caught one is held; its lore adds the
        // creature type.
        assertEquals(List.of(ChatColor.MAGIC + "MINEBALL", "ZOMBIE"), player.getInventory().getItemInMainHand().getItemMeta().getLore());

        // A plain snowball has no lore, so it launches untagged, the cow survives and throwAt
        // still consumes it.
        player.getInventory().items.set(0, new ItemStack(Material.SNOWBALL, 1));
        assertFalse(throwAt(player, EntityType.COW).isDead());
        assertTrue(player.getInventory().items.isEmpty());
    }
}
