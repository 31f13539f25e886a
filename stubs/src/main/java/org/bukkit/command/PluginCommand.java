package org.bukkit.command;

/** Stand-in for the Bukkit 1.8.8 API: a command that plugin.yml declares. */
public final class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false the sender gets the usage, as a server sends it. */
    public void execute(CommandSender sender, String label, String[] args) {
        if(!executor.onCommand(sender, this, label, args)) {
            // Unlike Bukkit, an empty usage is sent too, as one message.
            sender.sendMessage(usage.replace("<command>", label));
        }
    }
}
