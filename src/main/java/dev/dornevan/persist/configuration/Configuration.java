/*
 * Keeps settings as an insertion-ordered map backed by a YAML file under the plugin's data folder.
 * The constructor loads the file once if it exists; each set updates the map and rewrites the
 * whole file in block style, while get and contains read only the map. I/O failures surface as
 * UncheckedIOException.
 */
package dev.dornevan.persist.configuration;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class Configuration {

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Yaml yaml;

    public Configuration(String path, Plugin plugin) {
        this.file = new File(plugin.getDataFolder(), path);

        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        this.yaml = new Yaml(options);

        // An empty file holds no settings.
        try {
            Map<String, Object> stored = file.exists() ? yaml.load(Files.readString(file.toPath())) : null;
            if (null != stored)
                values.putAll(stored);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);

        // The data folder may not exist yet on the first write, since loading never creates it.
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), yaml.dump(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
