package dev.dornevan.mineball;

import dev.dornevan.mineball.Command.BallCommand;
import dev.dornevan.mineball.Item.Catchables;
import dev.dornevan.mineball.Listener.CatchableDiscoverListener;
import dev.dornevan.mineball.Listener.CatchableHitListener;
import dev.dornevan.mineball.Listener.CatchableThrowListener;
import dev.dornevan.persist.PersistenceJavaPlugin;
import dev.dornevan.persist.PersistencePlugin;
import dev.dornevan.persist.VersionedPlugin;
import dev.dornevan.persist.configuration.PersistenceConfiguration;

import org.bukkit.Bukkit;

public class MineballPlugin extends PersistenceJavaPlugin implements VersionedPlugin, PersistencePlugin {

    /**
     * Should return true when you want to use sql
     * @return boolean
     */
    @Override
    public boolean needSql() {
        // Returning false means the persistence base never calls setup(), so a missing SQL
        // connection does not disable this plugin.
        return false;
    }

    /**
     * Store configuration classes here.
     */
    @Override
    public void configDeclarations() {
        // Must be registered here, because the persistence base fetches this config by class right
        // after loading configs and reads it at once.
        addConfig(new PersistenceConfiguration("/persist.yml", this));
    }

    @Override
    public PersistenceJavaPlugin definePlugin() {
        return this;
    }

    /**
     * Store the versions of minecraft servers which are supported in this plugin.
     */
    @Override
    public void versionDeclarations() {
        addSupportedVersion("1.16");
        addSupportedVersion("1.15");
        addSupportedVersion("1.14");
        addSupportedVersion("1.13");

        addSupportedVersion("1.12");
        addSupportedVersion("1.11");
        addSupportedVersion("1.9");

        addSupportedVersion("1.8");
    }


    /**
     * What to execute when server version isnt supported by plugin.
     */
    @Override
    public void onUnversionedEnable() {
        saveConfig();
        // The "ball" command has to be declared in the plugin descriptor, or getCommand returns
        // null.
        getCommand("ball").setExecutor(new BallCommand());
        getServer().getPluginManager().registerEvents(new CatchableThrowListener(this), this);
        getServer().getPluginManager().registerEvents(new CatchableHitListener(this), this);
        getServer().getPluginManager().registerEvents(new CatchableDiscoverListener(this), this);

        // Register the crafting recipe of every catchable.
        for (Catchables catchable : Catchables.values()) {
            // Recipes are added on each enable. Their keys come from each catchable's namespace().
            Bukkit.addRecipe(catchable.getCatchable().recipe(this));
        }
    }

    /**
     * What to execute when server version is supported by plugin.
     */
    @Override
    public void onVersionedEnable() {

    }
}
