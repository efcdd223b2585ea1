package dev.dornevan.persist.version;

// Minor version: 1.16 of 1.16.5-R0.1-SNAPSHOT.
public record Version(String minor) {

    public Version {
        // A string not starting with digits.digits is kept unchanged; null throws.
        minor = minor.replaceAll("^(\\d+\\.\\d+).*", "$1");
    }
}
