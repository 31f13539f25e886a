/*
 * Checks the gamemode command end to end by running scripted lines through StandInServer and
 * comparing everything it prints. serve runs one script, asserts that the plugin's enable and
 * disable lines frame the output, and hands back only the lines in between. Each test then
 * compares those lines, in order, with the lines a player or console should receive.
 */
package de.bravelin.gm;

import static de.bravelin.gm.Main.prefix;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Feeds lines to the stand-in server with the plugin and reads what it prints between enable and disable. */
class GamemodeTest {

    /**
     * PluginCommand sends this text whenever the executor returns false, after putting the typed
     * label in place of any <command> marker.
     */
    private static final String USAGE = "/gamemode [Spieler] <ID>";

    private static List<String> serve(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both sides keep the § colour codes intact when the bytes are read
        // back below.
        new StandInServer(new PrintStream(out, true, "UTF-8"))
                .run(new BufferedReader(new StringReader(String.join("\n", lines))));
        List<String> printed = Arrays.asList(out.toString("UTF-8").split("\n"));
        // The plugin prints the same line on enable and on disable, so any extra output outside
        // commands would fail one of these two checks.
        assertEquals(prefix + "§7By ExampleDev", printed.get(0));
        assertEquals(prefix + "§7By ExampleDev", printed.get(printed.size() - 1));
        return printed.subList(1, printed.size() - 1);
    }

    @Test
    void enablesAndDisablesAroundCommands() throws Exception {
        // "op Steve" joins Steve holding every permission, and ID 3 gives SPECTATOR; only the
        // first line, printed by setGameMode, is checked.
        assertEquals("Steve > [Spielmodus] SPECTATOR", serve("op Steve", "Steve: /gamemode 3").get(0));
    }

    @Test
    void changesOwnModeOnceThenSaysBereits() throws Exception {
        // The second identical command finds Steve already in CREATIVE, so no mode, sound or title
        // lines follow it, only the "bereits" message.
        assertEquals(Arrays.asList(
                "Steve > [Spielmodus] CREATIVE",
                "Steve > " + prefix + "Du bist nun im §cKreativ§7-§cMode§7!",
                "Steve > [Sound] SUCCESSFUL_HIT",
                "Steve > [Titel] " + prefix + " | §cKreativ§7-§cMode",
                "Steve > " + prefix + "Du bist bereits im §cKreativ§7-§cMode§7!"),
                serve("op Steve", "Steve: /gamemode 1", "Steve: /gamemode 1"));
    }

    @Test
    void changesAnotherOnlinePlayersModeAndRefusesAnOfflineName() throws Exception {
        // "alex" finds Alex because lookup ignores case, yet the confirmation echoes the typed
        // name; Bob never joined, so the refusal is followed by USAGE, meaning the executor
        // returned false.
        assertEquals(Arrays.asList(
                "Alex > [Spielmodus] CREATIVE",
                "Steve > §7alex ist nun im §cKreativ§7-§cMode§7!",
                "Alex > " + prefix + "Du bist nun im §cKreativ§7-§cMode§7!",
                "Alex > [Sound] SUCCESSFUL_HIT",
                "Alex > [Titel] " + prefix + " | §cKreativ§7-§cMode",
                "Alex > [Spielmodus] SURVIVAL",
                "Steve > §7alex ist nun im §cSurvival§7-§cMode§7!",
                "Alex > " + prefix + "Du bist nun im §cSurvival§7-§cMode§7!",
                "Alex > [Sound] SUCCESSFUL_HIT",
                "Alex > [Titel] " + prefix + " | §cSurvival§7-§cMode",
                "Steve > " + prefix + "Der Spieler ist nicht online!",
                "Steve > " + USAGE),
                serve("op Steve", "join Alex", "Steve: /gamemode alex 1", "Steve: /gamemode alex 0", "Steve: /gamemode Bob 1"));
    }

    @Test
    void refusesWithoutPermissionWrongArgumentsUnknownIdAndConsole() throws Exception {
        // Only three commands print anything: Alex lacks rights, the bare command gets the
        // plugin's own usage, and ID 0 meets Steve's join mode SURVIVAL; ID 7 and the console
        // command print nothing.
        assertEquals(Arrays.asList(
                "Alex > " + prefix + "Du hast keine Rechte!",
                "Steve > " + prefix + "Usage: /gamemode <Spieler> <ID> !",
                "Steve > " + prefix + "Du bist bereits im §cSurvival§7-§cMode§7!"),
                serve("join Alex", "op Steve", "Alex: /gamemode 1", "Steve: /gamemode", "Steve: /gamemode 7",
                        "Steve: /gamemode Alex 7", "gamemode 1", "Steve: /gamemode 0"));
    }
}
