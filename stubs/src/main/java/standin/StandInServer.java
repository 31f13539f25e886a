/*
 * Runs the plugin that plugin.yml names against scripted lines and prints what each player
 * receives, with that player's name in front. Unlike a real server, it has no worlds, network or
 * permission nodes.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server, the host of the plugin: it reads plugin.yml, loads and enables
 * the plugin, runs the lines typed on standard input and disables the plugin when they end.
 * A line is "join NAME", "op NAME" (joins holding every permission), "NAME: /command args",
 * or else a command typed on the console.
 */
public class StandInServer implements Server {

    private final PrintStream out;
    private final ConsoleCommandSender console;
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public StandInServer(PrintStream out) {
        this.out = out;
        console = out::println;
    }

    public static void main(String[] args) throws Exception {
        new StandInServer(new PrintStream(System.out, true, "UTF-8"))
                .run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
    }

    @SuppressWarnings("unchecked")
    public void run(BufferedReader in) throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        Bukkit.setServer(this);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onLoad();
        // As on a real server, the declared commands are registered only when the plugin is enabled.
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, command) ->
                commands.put(name, new PluginCommand((String) command.get("usage"))));
        plugin.onEnable();
        for(String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +", 2);
            if(words.length == 2 && (words[0].equals("join") || words[0].equals("op"))) {
                players.computeIfAbsent(words[1].toLowerCase(), key -> new StandInPlayer(words[1])).op
                        |= words[0].equals("op");
            } else if(words[0].endsWith(":")) {
                String name = words[0].substring(0, words[0].length() - 1);
                Player player = getPlayer(name);
                if(player == null) {
                    out.println(name + " ist nicht online.");
                } else {
                    dispatch(player, words.length == 2 ? words[1] : "");
                }
            } else if(!words[0].isEmpty()) {
                dispatch(console, line.trim());
            }
        }
        plugin.onDisable();
    }

    private void dispatch(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if(command == null) {
            sender.sendMessage("Unbekannter Befehl.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name matches, ignoring case; Bukkit's getPlayer also falls back to a
        // matching name prefix.
        return players.get(name.toLowerCase());
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** An online player: what it gets is printed with its name in front; it joins in survival. */
    private class StandInPlayer implements Player {

        private final String name;
        private boolean op;
        private GameMode mode = GameMode.SURVIVAL;

        StandInPlayer(String name) {
            this.name = name;
        }

        @Override
        public void sendMessage(String message) {
            out.println(name + " > " + message);
        }

        @Override
        public boolean hasPermission(String node) {
            // The node is ignored: an op holds every permission and anyone else holds none.
            return op;
        }

        @Override
        public GameMode getGameMode() {
            return mode;
        }

        @Override
        public void setGameMode(GameMode mode) {
            this.mode = mode;
            sendMessage("[Spielmodus] " + mode);
        }

        @Override
        public Location getLocation() {
            // Gives an empty Location each time, not where the player stands.
            return new Location();
        }

        @Override
        public void playSound(Location location, Sound sound, float volume, float pitch) {
            sendMessage("[Sound] " + sound);
        }

        @Override
        public void sendTitle(String title, String subtitle) {
            sendMessage("[Titel] " + title + " | " + subtitle);
        }
    }
}
