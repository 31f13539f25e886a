/*
 * Switches a player's game mode for the /gamemode command, either the sender's own mode with one
 * argument or a named online player's mode with two. The mode id is a single digit: 0 is survival,
 * 1 creative, 2 adventure and 3 spectator. A change brings a chat message, a hit sound and a title
 * with the plugin prefix. If the player is already in the requested mode, only a chat note that
 * they are already in it is sent.
 */
package de.bravelin.gm.commands;

import static de.bravelin.gm.Main.prefix;

import de.bravelin.gm.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /gamemode for players only; console senders get no reply.
 */
public class GM_CMD implements CommandExecutor {
    /**
     * Returns false only when the two-argument form names a player who is not online; every other
     * outcome, including ignored input, returns true.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            // One permission node covers both forms, so any holder may change other players' modes
            // as well as their own.
            if(player.hasPermission("gm.*")) {
                // With one argument, an id other than 0 to 3 (for example "4" or "creative")
                // matches no branch and the sender gets no reply at all.
                if(args.length == 1) {
                    if(args[0].equalsIgnoreCase("0")) {
                        // Comparing first keeps a repeat request from re-applying the mode and
                        // replaying the sound and title; the sender only gets the "bereits" note.
                        if(!(player.getGameMode() == GameMode.SURVIVAL)) {
                            player.setGameMode(GameMode.SURVIVAL);
                            player.sendMessage(prefix+"Du bist nun im §cSurvival§7-§cMode§7!");
                            // Volume and pitch are both 1, and the sound plays at the player's own
                            // location, so only they are meant to hear it near themselves.
                            player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            player.sendTitle(Main.prefix, "§cSurvival§7-§cMode");

                        } else {
                            player.sendMessage(prefix+"Du bist bereits im §cSurvival§7-§cMode§7!");
                        }
                    } else if(args[0].equalsIgnoreCase("1")) {
                        if(!(player.getGameMode() == GameMode.CREATIVE)) {
                            player.setGameMode(GameMode.CREATIVE);
                            player.sendMessage(prefix+"Du bist nun im §cKreativ§7-§cMode§7!");
                            player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            player.sendTitle(Main.prefix, "§cKreativ§7-§cMode");
                        } else {
                            player.sendMessage(prefix+"Du bist bereits im §cKreativ§7-§cMode§7!");
                        }
                    } else if(args[0].equalsIgnoreCase("2")) {
                        if(!(player.getGameMode() == GameMode.ADVENTURE)) {
                            player.setGameMode(GameMode.ADVENTURE);
                            player.sendMessage(prefix+"Du bist nun im §cAbendteuer§7-§cMode§7!");
                            player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            player.sendTitle(Main.prefix, "§cAbendteuer§7-§cMode");
                        } else {
                            player.sendMessage(prefix+"Du bist bereits im §cAbendteuer§7-§cMode§7!");
                        }
                    } else if(args[0].equalsIgnoreCase("3")) {
                        if(!(player.getGameMode() == GameMode.SPECTATOR)) {
                            player.setGameMode(GameMode.SPECTATOR);
                            player.sendMessage(prefix+"Du bist nun im §cZuschauer§7-§cMode§7!");
                            player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            player.sendTitle(Main.prefix, "§cZuschauer§7-§cMode");
                        } else {
                            player.sendMessage(prefix+"Du bist bereits im §cZuschauer§7-§cMode§7!");
                        }
                    }
                } else if(args.length == 2) {
                    // In the two-argument form args[0] is the target's name and args[1] the mode
                    // id; the sender may name themselves and then gets both the sender and the
                    // target messages.
                    Player target = Bukkit.getPlayer(args[0]);
                    if(target == null) {
                        player.sendMessage(prefix+"Der Spieler ist nicht online!");
                        // Returning false makes Bukkit follow the "not online" line with the
                        // command's usage text from the plugin description.
                        return false;
                    }
                    // An unknown id here, such as "7", changes nothing and neither player receives
                    // a message.
                    if(args[1].equalsIgnoreCase("0")) {
                        if(!(target.getGameMode() == GameMode.SURVIVAL)) {
                            target.setGameMode(GameMode.SURVIVAL);
                            // The confirmation echoes args[0] exactly as typed, not the target's
                            // own name as the server holds it.
                            player.sendMessage("§7"+args[0]+" ist nun im §cSurvival§7-§cMode§7!");
                            target.sendMessage(prefix+"Du bist nun im §cSurvival§7-§cMode§7!");
                            target.playSound(target.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            target.sendTitle(prefix, "§cSurvival§7-§cMode");
                        } else {
                            player.sendMessage("§7"+args[0]+" ist bereits im §cSurvival§7-§cMode§7!");
                        }
                    } else if(args[1].equalsIgnoreCase("1")) {
                        if(!(target.getGameMode() == GameMode.CREATIVE)) {
                            target.setGameMode(GameMode.CREATIVE);
                            player.sendMessage("§7"+args[0]+" ist nun im §cKreativ§7-§cMode§7!");
                            target.sendMessage(prefix+"Du bist nun im §cKreativ§7-§cMode§7!");
                            target.playSound(target.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            target.sendTitle(prefix, "§cKreativ§7-§cMode");

                        } else {
                            player.sendMessage("§7"+args[0]+" ist bereits im §cKreativ§7-§cMode§7!");
                        }
                    } else if(args[1].equalsIgnoreCase("2")) {
                        if(!(target.getGameMode() == GameMode.ADVENTURE)) {
                            player.sendMessage("§7"+args[0]+" ist nun im §cAbendteuer§7-§cMode§7!");
                            target.setGameMode(GameMode.ADVENTURE);
                            target.sendMessage(prefix+"Du bist nun im §cAbendteuer§7-§cMode§7!");
                            target.playSound(target.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            target.sendTitle(prefix, "§6Abendteuer§7-§6Mode");
                        } else {
                            player.sendMessage("§7"+args[0]+" ist bereits im §cAbendteuer§7-§cMode§7!");
                        }
                    } else if(args[1].equalsIgnoreCase("3")) {
                        if(!(target.getGameMode() == GameMode.SPECTATOR)) {
                            target.setGameMode(GameMode.SPECTATOR);
                            player.sendMessage("§7"+args[0]+" ist nun im §cZuschauer§7-§cMode§7!");
                            target.sendMessage(prefix+"Du bist nun im §cZuschauer§7-§cMode§7!");
                            target.playSound(target.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
                            target.sendTitle(prefix, "§cZuschauer§7-§cMode");
                        } else {
                            player.sendMessage("§7"+args[0]+" ist bereits im §cZuschauer§7-§cMode§7!");
                        }
                    }
                } else {
                    // Reached for zero arguments or for three or more, since only lengths 1 and 2
                    // have branches.
                    player.sendMessage(prefix+"Usage: /gamemode <Spieler> <ID> !");
                }
            } else {
                player.sendMessage(prefix+"Du hast keine Rechte!");
            }
        }
        // Every other path returns true, so Bukkit sends no usage text after the messages above.
        return true;
    }
}
