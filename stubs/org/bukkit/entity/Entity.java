// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {
    private final EntityType type;
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
    private boolean dead;

    public Entity(EntityType type) { this.type = type; }
    public EntityType getType() { return type; }
    public void remove() { dead = true; }
    public boolean isDead() { return dead; }
    /**
     * Keeps one value per key; Bukkit keeps one per plugin.
     */
    public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    public List<FixedMetadataValue> getMetadata(String key) { return hasMetadata(key) ? List.of(metadata.get(key)) : List.of(); }
}
