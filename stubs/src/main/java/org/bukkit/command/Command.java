// Stand-in for the Bukkit API's Command, not the real class: only what the plugin calls.
package org.bukkit.command;

/**
 * A command as the plugin declares it in its plugin.yml.
 */
public class Command {
    private final String name;

    public Command(String name)
    {
        this.name = name;
    }

    /** The command's name as declared, whatever letter case it was typed in. */
    public String getName()
    {
        return name;
    }
}
