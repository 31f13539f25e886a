package org.bukkit;

/** Stand-in for the Bukkit 1.8.8 API: only the sound the plugin plays. */
public enum Sound {
    SUCCESSFUL_HIT
}
