// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

public record ShapedRecipe(NamespacedKey getKey, ItemStack getResult) implements Recipe {
    /**
     * Shape and ingredients are ignored here.
     */
    public ShapedRecipe shape(String... shape) { return this; }
    public ShapedRecipe setIngredient(char key, Material ingredient) { return this; }
}
