package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/** Stand-in for the Bukkit 1.8.8 API: the base of a plugin that the server loads. */
public abstract class JavaPlugin {

    public void onLoad() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command that plugin.yml declares under this name, else null. */
    public PluginCommand getCommand(String name) {
        // Bukkit lowercases the name first; this does not.
        return Bukkit.getServer().getPluginCommand(name);
    }
}
