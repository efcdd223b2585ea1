// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<NamespacedKey> recipes = new HashSet<>();

    public Player() { super(EntityType.PLAYER); }
    public PlayerInventory getInventory() { return inventory; }
    public boolean discoverRecipe(NamespacedKey recipe) { return recipes.add(recipe); }
    public boolean hasDiscoveredRecipe(NamespacedKey recipe) { return recipes.contains(recipe); }
    /**
     * Prints to standard output instead of the player's chat.
     */
    public void sendMessage(String message) { System.out.println(message); }
}
