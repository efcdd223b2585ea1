// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    /**
     * Freely reassignable here; Bukkit keeps its server private.
     */
    public static Server server = new Server();

    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static boolean addRecipe(Recipe recipe) { return server.recipes.add(recipe); }
    public static String getBukkitVersion() { return server.bukkitVersion; }
}
