/*
 * Contract for a plugin keeping Configuration objects keyed by class, with declare and initialise
 * hooks and an SQL flag.
 */
package dev.dornevan.persist;

import dev.dornevan.persist.configuration.Configuration;

import java.util.HashMap;

public interface PersistencePlugin {

    boolean needSql();

    void configDeclarations();

    void initialiseConfigs();

    void addConfig(Configuration config);

    Configuration getConfig(Class<? extends Configuration> configClass);

    HashMap<Class<? extends Configuration>, Configuration> registeredConfigurations();
}
