// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    MAGIC;

    public String toString() { return "\u00a7k"; }
}
