/*
 * Immutable holder whose record components implement SqlResource's four accessors.
 */
package dev.dornevan.persist.mysql.connection;

public record SqlConnectionResource(String host, String database, String user, String password) implements SqlResource {
}
