/*
 * A catchable named Mineball, passing 1 and Material.IRON_INGOT to the AbstractCatchable
 * constructor.
 */
package dev.dornevan.mineball.Item.Ball;

import dev.dornevan.mineball.Item.AbstractCatchable;

import org.bukkit.Material;

public class MineBall extends AbstractCatchable {

    public MineBall() {
        super("Mineball", 1, Material.IRON_INGOT);
    }
}
