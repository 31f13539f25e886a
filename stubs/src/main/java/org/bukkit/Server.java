package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

/** Stand-in for the Bukkit 1.8.8 API: the host server. */
public interface Server {

    ConsoleCommandSender getConsoleSender();

    Player getPlayer(String name);

    PluginCommand getPluginCommand(String name);
}
