// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public record ProjectileLaunchEvent(Projectile getEntity) {}
