// Bukkit stand-in.
package org.bukkit;

public enum Material { AIR, SNOWBALL, IRON_INGOT, GOLD_INGOT, DIAMOND, EMERALD }
