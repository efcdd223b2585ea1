/*
 * A catchable named Hyperball, passing 3 and Material.DIAMOND to the AbstractCatchable
 * constructor.
 */
package dev.dornevan.mineball.Item.Ball;

import dev.dornevan.mineball.Item.AbstractCatchable;

import org.bukkit.Material;

public class HyperBall extends AbstractCatchable {

    public HyperBall() {
        super("Hyperball", 3, Material.DIAMOND);
    }
}
