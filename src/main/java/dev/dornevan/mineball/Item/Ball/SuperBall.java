/*
 * A catchable named Superball, passing 2 and Material.GOLD_INGOT to the AbstractCatchable
 * constructor.
 */
package dev.dornevan.mineball.Item.Ball;

import dev.dornevan.mineball.Item.AbstractCatchable;

import org.bukkit.Material;

public class SuperBall extends AbstractCatchable {

    public SuperBall() {
        super("Superball", 2, Material.GOLD_INGOT);
    }
}
