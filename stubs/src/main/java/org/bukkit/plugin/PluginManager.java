package org.bukkit.plugin;

/** Stand-in for the Bukkit 1.8.8 API: the plugin calls none of its members. */
public interface PluginManager {
}
