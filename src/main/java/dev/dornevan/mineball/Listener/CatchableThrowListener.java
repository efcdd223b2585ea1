/*
 * Marks a projectile a player launches with the catchable tag, holding the matching Catchables
 * constant, when the first lore line of the main-hand item is the magic colour code followed by
 * that ball's identifier; CatchableHitListener reads the tag on impact.
 */
package dev.dornevan.mineball.Listener;

import dev.dornevan.mineball.Item.Catchables;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;

public class CatchableThrowListener implements Listener {

    private Plugin plugin;

    public CatchableThrowListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onThrow(ProjectileLaunchEvent event) {
        if (!(event.getEntity().getShooter() instanceof Player player))
            return;

        // The thrown item is still in hand.
        ItemMeta itemMeta = player.getInventory().getItemInMainHand().getItemMeta();
        // Items without meta or lore, like an empty hand or a plain snowball, launch untagged.
        if (null == itemMeta || null == itemMeta.getLore())
            return;

        for (Catchables catchable : Catchables.values()) {
            if (itemMeta.getLore().get(0).equals(ChatColor.MAGIC + catchable.getCatchable().identifier()))
                event.getEntity().setMetadata("catchable", new FixedMetadataValue(plugin, catchable));
        }
    }

}
