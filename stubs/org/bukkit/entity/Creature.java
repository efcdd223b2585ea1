// Bukkit stand-in.
package org.bukkit.entity;

public class Creature extends Entity {
    public Creature(EntityType type) { super(type); }
}
