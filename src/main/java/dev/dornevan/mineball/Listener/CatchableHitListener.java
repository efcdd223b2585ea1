/*
 * When a projectile carrying the catchable tag from CatchableThrowListener hits a creature,
 * removes the creature and gives the shooter a fresh ball of that kind with the creature attached;
 * other hits do nothing.
 */
package dev.dornevan.mineball.Listener;

import dev.dornevan.mineball.Item.Catchable;
import dev.dornevan.mineball.Item.Catchables;

import org.bukkit.entity.Creature;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.Plugin;

public class CatchableHitListener implements Listener {

    private Plugin plugin;

    public CatchableHitListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onHit(ProjectileHitEvent event) {
        Projectile projectile = event.getEntity();
        if (!projectile.hasMetadata("catchable") || !(event.getHitEntity() instanceof Creature creature))
            return;

        // The tag's value is the Catchables constant, and the throw listener tags only projectiles
        // a Player launched, so the shooter cast holds.
        Catchable catchable = ((Catchables) projectile.getMetadata("catchable").get(0).value()).getCatchable();
        creature.remove();
        ((Player) projectile.getShooter()).getInventory().addItem(catchable.attachCreature(catchable.create(), creature));
    }

}
