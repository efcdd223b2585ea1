// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {
    public String bukkitVersion = "1.16.5-R0.1-SNAPSHOT";
    public File pluginsFolder = new File("plugins");
    public final List<Recipe> recipes = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }
}
