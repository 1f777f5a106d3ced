// Stand-in for the Bukkit API's JavaPlugin, not the real class: only what the plugin and the
// stand-in server call.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * The base class of a plugin's main class, named by `main` in its plugin.yml.
 */
public class JavaPlugin {
    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    /** The server hands each command declared for this plugin here. False unless overridden. */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        return false;
    }
}
