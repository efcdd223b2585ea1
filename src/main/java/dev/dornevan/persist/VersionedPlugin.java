/*
 * Hooks a VersionedJavaPlugin subclass implements for its declarations and enable stages.
 */
package dev.dornevan.persist;

public interface VersionedPlugin {

    PersistenceJavaPlugin definePlugin();

    void versionDeclarations();

    void onUnversionedEnable();

    void onVersionedEnable();
}
