package org.bukkit.command;

/** Stand-in for the Bukkit 1.8.8 API. */
public abstract class Command {
}
