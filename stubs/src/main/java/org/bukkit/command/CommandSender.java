// Stand-in for the Bukkit API's CommandSender, not the real interface: only what the plugin calls.
package org.bukkit.command;

/**
 * Whoever typed a command: the player or the console.
 */
public interface CommandSender {
    void sendMessage(String message);
}
