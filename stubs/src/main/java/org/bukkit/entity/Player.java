/*
 * Declares only the player calls the plugin uses; Bukkit's Player has many more.
 */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit 1.8.8 API: an online player. */
public interface Player extends CommandSender {

    boolean hasPermission(String name);

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void sendTitle(String title, String subtitle);
}
