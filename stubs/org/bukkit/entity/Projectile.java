// Bukkit stand-in.
package org.bukkit.entity;

public class Projectile extends Entity {
    private final Entity shooter;

    public Projectile(EntityType type, Entity shooter) { super(type); this.shooter = shooter; }
    public Entity getShooter() { return shooter; }
}
