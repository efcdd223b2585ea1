// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private boolean enabled;

    public String getName() { return (String) description.get("name"); }
    public File getDataFolder() { return new File(getServer().pluginsFolder, getName()); }
    public Server getServer() { return Bukkit.server; }
    public PluginCommand getCommand(String name) { return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null; }
    /**
     * Writes nothing here; Bukkit's saves config.yml.
     */
    public void saveConfig() {}
    public boolean isEnabled() { return enabled; }
    public final void setEnabled(boolean enabled) { if (this.enabled == enabled) return; this.enabled = enabled; if (enabled) onEnable(); else onDisable(); }
    public void onEnable() {}
    public void onDisable() {}
}
