package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Stand-in for the Bukkit 1.8.8 API: the host server. */
public interface Server {

    ConsoleCommandSender getConsoleSender();

    PluginManager getPluginManager();

    Player getPlayer(String name);

    PluginCommand getPluginCommand(String name);
}
