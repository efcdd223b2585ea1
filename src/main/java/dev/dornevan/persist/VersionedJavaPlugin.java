/*
 * A JavaPlugin whose enable reads the server's minor version, lets the subclass declare supported
 * versions, runs the unversioned hook, then runs the versioned hook if isSupportedVersion holds.
 */
package dev.dornevan.persist;

import dev.dornevan.persist.version.Version;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class VersionedJavaPlugin extends JavaPlugin implements VersionedPlugin {

    protected PersistenceJavaPlugin plugin = definePlugin();
    protected Version version;

    private final List<Version> supportedVersions = new ArrayList<>();

    public void addSupportedVersion(String version) {
        supportedVersions.add(new Version(version));
    }

    public boolean isSupportedVersion() {
        // Version is a record compared by its minor string, so a server at 1.16.5 matches a
        // declared "1.16".
        return supportedVersions.contains(version);
    }

    @Override
    public void onEnable() {
        version = new Version(Bukkit.getBukkitVersion());
        versionDeclarations();
        onVersioningEnable();
    }

    public void onVersioningEnable() {
        onUnversionedEnable();
        if (isSupportedVersion())
            onVersionedEnable();
    }
}
