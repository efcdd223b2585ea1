/*
 * Contract for a ball item: create a stack, attach a caught creature to one, and give its names,
 * model data and recipe.
 */
package dev.dornevan.mineball.Item;

import org.bukkit.entity.Creature;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;

public interface Catchable {

    ItemStack create();

    ItemStack attachCreature(ItemStack itemStack, Creature creature);

    String name();

    int customModelData();

    String identifier();

    String namespace();

    Recipe recipe(Plugin plugin);
}
