/*
 * Declares the persistence settings, covering stack traces, SQL connection details and handling of
 * unsupported server versions, as fields with defaults on top of a YAML-backed Configuration at
 * the given path. Its accessors touch only these fields; nothing in this class moves values
 * between them and the inherited map.
 */
package dev.dornevan.persist.configuration;

import org.bukkit.plugin.Plugin;

public class PersistenceConfiguration extends Configuration {

    /**
     * Field initialisers run after the Configuration constructor has loaded the file, so every
     * field starts at its default regardless of the file's content.
     */
    private boolean stacktrace = false;
    private boolean sqlEnabled = false;
    private String sqlHost = "localhost";
    private String sqlDatabase = "";
    private String sqlUser = "";
    private String sqlPasswd = "";
    private boolean versionUnsupportedAllow = false;
    /**
     * Holds "1.16" by default, the form Version reduces a server version to.
     */
    private String versionUnsupportedMinor = "1.16";

    public PersistenceConfiguration(String path, Plugin plugin) {
        super(path, plugin);
    }

    public boolean isStacktrace() { return stacktrace; }
    public void setStacktrace(boolean stacktrace) { this.stacktrace = stacktrace; }

    public boolean isSqlEnabled() { return sqlEnabled; }
    public void setSqlEnabled(boolean sqlEnabled) { this.sqlEnabled = sqlEnabled; }

    public String getSqlHost() { return sqlHost; }
    public void setSqlHost(String sqlHost) { this.sqlHost = sqlHost; }

    public String getSqlDatabase() { return sqlDatabase; }
    public void setSqlDatabase(String sqlDatabase) { this.sqlDatabase = sqlDatabase; }

    public String getSqlUser() { return sqlUser; }
    public void setSqlUser(String sqlUser) { this.sqlUser = sqlUser; }

    public String getSqlPasswd() { return sqlPasswd; }
    public void setSqlPasswd(String sqlPasswd) { this.sqlPasswd = sqlPasswd; }

    public boolean isVersionUnsupportedAllow() { return versionUnsupportedAllow; }
    public void setVersionUnsupportedAllow(boolean versionUnsupportedAllow) { this.versionUnsupportedAllow = versionUnsupportedAllow; }

    public String getVersionUnsupportedMinor() { return versionUnsupportedMinor; }
    public void setVersionUnsupportedMinor(String versionUnsupportedMinor) { this.versionUnsupportedMinor = versionUnsupportedMinor; }
}
