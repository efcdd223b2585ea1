/*
 * Runs plugin startup in a fixed order: it registers configurations, fills each one from the
 * plugin config by reflection over its getters and setters, reads the PersistenceConfiguration,
 * and opens a MySQL connection when SQL is enabled, before handing over to the versioning
 * superclass. Configurations are held one per concrete class in a shared map that getConfig and
 * the reflection pass both read. The connection stays open until onDisable closes it. The
 * stacktrace flag read from config decides whether caught exceptions get printed.
 */
package dev.dornevan.persist;

import dev.dornevan.persist.configuration.Configuration;
import dev.dornevan.persist.configuration.PersistenceConfiguration;
import dev.dornevan.persist.mysql.connection.SqlConnectionResource;
import dev.dornevan.persist.mysql.connection.SqlResource;
import dev.dornevan.persist.version.Version;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;

import org.bukkit.Bukkit;

public abstract class PersistenceJavaPlugin extends VersionedJavaPlugin implements PersistencePlugin {

    /**
     * Copied from the persistence configuration during onEnable and false until then.
     */
    private boolean stacktrace = false;
    /**
     * Null when SQL is disabled or the connection attempt failed; setup and onDisable both test
     * for null.
     */
    protected Connection con = null;
    protected PersistenceConfiguration persistenceConfiguration;

    /**
     * Keyed by the config's concrete class, so at most one instance per class is kept.
     */
    protected HashMap<Class<? extends Configuration>, Configuration> configs;

    /**
     * Order matters: configDeclarations must fill the map before initialiseConfigs reads it, and
     * it must register a PersistenceConfiguration, whose settings are read straight after.
     */
    @Override
    public void onEnable() {

        // Ensure configs are ready for use.
        plugin.configs = new HashMap<>();

        // Send declaration for creating various configurations.
        plugin.configDeclarations();

        // Initialise the configs that we have created.
        plugin.initialiseConfigs();

        // Get configuration that we will be using for special plugin.
        plugin.persistenceConfiguration = (PersistenceConfiguration) plugin.getConfig(PersistenceConfiguration.class);

        // If we are actually going to use mysql, we will initialise the resource.
        plugin.stacktrace = plugin.persistenceConfiguration.isStacktrace();
        // With SQL enabled a connection is attempted; otherwise a plugin whose needSql returns
        // true goes through setup, which, with SQL off, prints instructions and disables the
        // plugin.
        if (plugin.persistenceConfiguration.isSqlEnabled()) {
            plugin.con = createSqlConnection();
        }
        else if (plugin.needSql()) {
            plugin.setup();
        }

        // Called only once configuration and connection are set up.
        super.onEnable();

    }

    /**
     * When the server version is unsupported and the config allows it, the version is replaced
     * with the configured minimum before the superclass continues.
     */
    @Override
    public void onVersioningEnable() {

        // Avoid ordinary versioning when admin wants to override.
        if (!plugin.isSupportedVersion() && plugin.persistenceConfiguration.isVersionUnsupportedAllow()) {
            // Set plugin version to the minimum set version in persistence configuration
            plugin.version = new Version(plugin.persistenceConfiguration.getVersionUnsupportedMinor());
        }

        super.onVersioningEnable();


    }

    /**
     * A second config of an already registered class is ignored, so the first one stays in use.
     */
    @Override
    public void addConfig(Configuration config) {

        // We have already added this config so we skip.
        if (plugin.configs.containsKey(config.getClass()))
            return;

        // Put the config into the list.
        plugin.configs.put(config.getClass(), config);
    }

    /**
     * Scans for an exact class match, so a subclass does not match its parent's class; null when
     * nothing matches.
     */
    @Override
    public Configuration getConfig(Class<? extends Configuration> configClass) {

        // Loop through defined configs
        for (Configuration config : plugin.configs.values()) {

            // This config is not matching the request.
            if (!config.getClass().equals(configClass))
                continue;

            // Found config, gladly return it.
            return config;
        }

        // Found no configs, return null.
        return null;
    }

    /**
     * On a SQLException the reference stays set and the trace is printed only when stacktrace is
     * on.
     */
    public void onDisable() {
        if (null == plugin.con) return;
        try {
            plugin.con.close();
            plugin.con = null;
        } catch (SQLException e) {
            if (isStacktrace())
                e.printStackTrace();
        }
    }

    /**
     * Create new SQL Connection
     * @return Connection|null on failed Connection attempt
     */
    private Connection createSqlConnection() {
        try {
            // Loads and instantiates the MySQL driver by reflection before DriverManager is asked
            // for a connection.
            Class.forName("com.mysql.jdbc.Driver").getDeclaredConstructor().newInstance();
            SqlResource sqlResource = new SqlConnectionResource(
                    plugin.persistenceConfiguration.getSqlHost(),
                    plugin.persistenceConfiguration.getSqlDatabase(),
                    plugin.persistenceConfiguration.getSqlUser(),
                    plugin.persistenceConfiguration.getSqlPasswd()
            );
            String connectionStr = "jdbc:mysql://" + sqlResource.host() + "/" + sqlResource.database() + "?user=" + sqlResource.user() + "&password=" + sqlResource.password();
            return DriverManager.getConnection(connectionStr);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException | ClassNotFoundException | SQLException e) {
            if (isStacktrace())
                e.printStackTrace();
            // Any of the caught failures yields null, leaving con unset.
            return null;
        }
    }

    /**
     * Returns false and disables the plugin when SQL is needed but either turned off in config or
     * not connected; true when needSql is false.
     */
    protected boolean setup() {

        if (plugin.needSql()) {
            if (!plugin.persistenceConfiguration.isSqlEnabled()) {
                System.out.println("[" + plugin.getName() + "] \033[31mYou need to enable SQL before starting your server again.\033[37m");
                System.out.println("[" + plugin.getName() + "] \033[31mGo to your server directory: /plugins/stats/config.yml\033[37m");
                System.out.println("[" + plugin.getName() + "] \033[31mand set \033[33mpersistence.sql.enabled\033[31m to \033[32menabled\033[31m.\033[37m");
                Bukkit.getPluginManager().disablePlugin(definePlugin());
                return false;
            }
            if (null == plugin.con) {
                System.out.println("[" + plugin.getName() + "] \033[31mYou need to configure your SQL connection before you start the server again.\033[37m");
                System.out.println("[" + plugin.getName() + "] \033[31mGo to your server directory: /plugins/stats/config.yml to configure sql credentials.\033[37m");
                Bukkit.getPluginManager().disablePlugin(definePlugin());
                return false;
            }
        }

        return true;
    }

    public boolean isStacktrace() {
        return plugin.stacktrace;
    }

    @Override
    public void initialiseConfigs() {

        // For each config, every public method named get… or is… (except plain get and names
        // containing Class) maps to a dotted key; its value becomes the default when the key is
        // missing, then the stored value is pushed back through the matching set… method.
        for (Configuration config : plugin.configs.values()) {
            for (Method method : config.getClass().getMethods()) {
                if (!  ((method.getName().substring(0, 3).equals("get") || method.getName().substring(0, 2).equals("is")) &&
                        !method.getName().equals("get") && !method.getName().contains("Class"))
                ) continue;

                // The key prefix is the lower-cased simple class name with configuration removed,
                // e.g. PersistenceConfiguration gives persistence.
                String[] namespaceParts = config.getClass().getName().split("\\.");
                String namespace = namespaceParts[namespaceParts.length - 1].toLowerCase();

                if (namespace.contains("configuration"))
                    namespace = namespace.replace("configuration", "");

                String methodname = method.getName();

                if (methodname.substring(0, 3).equals("get"))
                    methodname = methodname.substring(3);
                if (methodname.substring(0, 2).equals("is"))
                    methodname = methodname.substring(2);
                // Splitting before each capital turns isSqlEnabled into Sql and Enabled, giving
                // the key persistence.sql.enabled.
                String[] camelCaseWords = methodname.split("(?=[A-Z])");
                String key = namespace;
                for (String word : camelCaseWords) {
                    key = key + "." + word.toLowerCase();
                }

                Object obj = null;

                // Getters taking arguments are skipped, as there are no values to call them with.
                if (method.getParameterCount() <= 0) {
                    try {
                        obj = method.invoke(config);
                    } catch (Exception e) {
                        if (isStacktrace()) {
                            System.out.println("______");
                            System.out.println("Method: " + config.getClass().toString());
                            System.out.println("Args: " + config.get(key).toString());
                            System.out.println("______");
                            e.printStackTrace();
                        }
                        // A getter that throws is skipped, so neither default nor setter is
                        // applied for that key.
                        continue;
                    }
                    // Only a missing key takes the getter's value, so values already stored win.
                    if (!config.contains(key)) {
                        config.set(key, obj);
                    }
                    String setterName = "set" + methodname;
                    // Every public method with the setter name is invoked, so each overload
                    // receives the value; a failing call is only reported.
                    for (Method m : plugin.getConfig(config.getClass()).getClass().getMethods()) {
                        if (m.getName().equals(setterName)) {
                            try {
                                // When the getter returned a String, the stored value goes through
                                // String.valueOf, so a number stored under that key still reaches
                                // the setter as a String.
                                m.invoke(plugin.getConfig(config.getClass()), obj instanceof String ? String.valueOf(config.get(key)) : config.get(key));
                            } catch (Exception e) {
                                if (isStacktrace()) {
                                    System.out.println("______");
                                    System.out.println("Method: " + config.getClass().toString());
                                    System.out.println("Args: " + config.get(key).toString());
                                    System.out.println("______");
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public HashMap<Class<? extends Configuration>, Configuration> registeredConfigurations() {
        // Returns the live map, so changes made by callers alter this plugin's registry.
        return plugin.configs;
    }

    @Override
    public boolean needSql() {
        // Default is no SQL; setup only enforces a connection when this returns true.
        return false;
    }
}
