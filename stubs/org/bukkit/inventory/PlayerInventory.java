// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
    public final List<ItemStack> items = new ArrayList<>();

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) { this.items.addAll(List.of(items)); return new HashMap<>(); }
    /**
     * Main hand is the first item, not Bukkit's selected slot.
     */
    public ItemStack getItemInMainHand() { return items.isEmpty() ? new ItemStack(Material.AIR, 0) : items.get(0); }
}
