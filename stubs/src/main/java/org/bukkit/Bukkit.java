package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit 1.8.8 API: hands on to the server that the host sets. */
public final class Bukkit {

    private static Server server;

    public static void setServer(Server server) {
        // Bukkit throws on a second set; this replaces.
        Bukkit.server = server;
    }

    public static Server getServer() {
        return server;
    }

    public static Player getPlayer(String name) {
        return server.getPlayer(name);
    }
}
