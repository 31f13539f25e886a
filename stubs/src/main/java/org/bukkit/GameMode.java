package org.bukkit;

/** Stand-in for the Bukkit 1.8.8 API. */
public enum GameMode {
    /**
     * Bukkit declares CREATIVE first, so ordinals differ.
     */
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
