/*
 * Makes each player who joins discover the crafting recipe of every catchable listed in the
 * Catchables enum.
 */
package dev.dornevan.mineball.Listener;

import dev.dornevan.mineball.Item.Catchables;

import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class CatchableDiscoverListener implements Listener {

    private Plugin plugin;

    public CatchableDiscoverListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onJoin(PlayerJoinEvent event) {
        for (Catchables catchable : Catchables.values()) {
            // The key is built from the same plugin and namespace that recipe() uses, so it names
            // the recipe registered at enable.
            event.getPlayer().discoverRecipe(new NamespacedKey(plugin, catchable.getCatchable().namespace()));
        }
    }

}
