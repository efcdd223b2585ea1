/*
 * Runs the plugin in-process: start installs a new Server with the given plugins folder and
 * version string and enables a new MineballPlugin, and throwAt imitates a throw by firing a launch
 * event, dropping the held item, then a hit event on a new creature. main combines them to give,
 * throw and print the resulting inventory.
 */
package dev.dornevan.mineball;

import java.io.File;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

// The server's part. Arguments: a ball and a creature type, such as: superball COW
public class MineballExample {

    public static MineballPlugin start(File pluginsFolder, String bukkitVersion) {
        // Replacing the static server drops recipes and listeners from any earlier start.
        Bukkit.server = new Server();
        Bukkit.server.pluginsFolder = pluginsFolder;
        Bukkit.server.bukkitVersion = bukkitVersion;
        MineballPlugin plugin = new MineballPlugin();
        Bukkit.getPluginManager().enablePlugin(plugin);
        return plugin;
    }

    public static Creature throwAt(Player player, EntityType type) throws Exception {
        Creature creature = new Creature(type);
        Projectile projectile = new Projectile(EntityType.SNOWBALL, player);
        Bukkit.getPluginManager().callEvent(new ProjectileLaunchEvent(projectile));
        // The launch listener must fire first, while the ball is still the held item.
        player.getInventory().items.remove(player.getInventory().getItemInMainHand());
        Bukkit.getPluginManager().callEvent(new ProjectileHitEvent(projectile, creature));
        return creature;
    }

    public static void main(String[] args) throws Exception {
        MineballPlugin plugin = start(new File("plugins"), "1.16.5-R0.1-SNAPSHOT");
        Player player = new Player();
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        System.out.println("/ball " + args[0] + ": " + plugin.getCommand("ball").execute(player, "ball", args));
        throwAt(player, EntityType.valueOf(args[1]));
        for (ItemStack item : player.getInventory().items)
            System.out.println(item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
    }
}
