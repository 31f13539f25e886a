package de.bravelin.gm;

import de.bravelin.gm.commands.GM_CMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers the /gamemode executor; the command itself must also be declared in the plugin
 * descriptor, or getCommand returns null here.
 */
public class Main extends JavaPlugin {

    public static final String prefix = "§8[§cSimpleGamemode§8] §7";


    @Override
    public void onEnable() {


        // onLoad is called again by hand: the server registers the command only when it enables the
        // plugin, so the executor is set here.
        onLoad();
        Bukkit.getServer().getConsoleSender().sendMessage(prefix+"§7By ExampleDev");


    }

    @Override
    public void onDisable() {



        Bukkit.getServer().getConsoleSender().sendMessage(prefix+"§7By ExampleDev");



    }


    @Override
    public void onLoad() {

        if(getCommand("gamemode") != null) {
            getCommand("gamemode").setExecutor(new GM_CMD());
        }

    }
}
