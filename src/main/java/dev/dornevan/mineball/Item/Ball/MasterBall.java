/*
 * A catchable named Masterball, passing 4 and Material.EMERALD to the AbstractCatchable
 * constructor.
 */
package dev.dornevan.mineball.Item.Ball;

import dev.dornevan.mineball.Item.AbstractCatchable;

import org.bukkit.Material;

public class MasterBall extends AbstractCatchable {

    public MasterBall() {
        super("Masterball", 4, Material.EMERALD);
    }
}
