package org.bukkit;

/** Stand-in for the Bukkit 1.8.8 API: a place in a world; the plugin reads nothing of it. */
public class Location {
}
