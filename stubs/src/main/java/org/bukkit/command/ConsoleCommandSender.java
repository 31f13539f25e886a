package org.bukkit.command;

/** Stand-in for the Bukkit 1.8.8 API: the server's console. */
public interface ConsoleCommandSender extends CommandSender {
}
