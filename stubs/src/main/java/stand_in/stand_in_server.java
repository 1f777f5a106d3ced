// Stand-in server, not a game server: it does the host's part for the plugin and no more. It
// loads the plugin named on its command line from the plugin's plugin.yml, holds one world with
// one player in it, and runs the lines typed on its standard input as commands.
package stand_in;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class stand_in_server {

    public static void main(String[] args) throws Exception
    {
        if (args.length != 1)
        {
            System.err.println("Usage: java -jar stubs/target/bukkit-stand-in-1.0.jar <plugin jar>");
            System.exit(2);
        }
        run(new File(args[0]),
            new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
            new PrintStream(System.out, true, StandardCharsets.UTF_8));
    }

    /**
     * Loads the plugin from a jar or a folder of classes, then runs each line read as a command
     * until the line "stop" or the end of the input. Lines that start with "/" are typed by the
     * player, the others at the console.
     */
    public static void run(File plugin_file, BufferedReader in, PrintStream out) throws Exception
    {
        URLClassLoader loader = new URLClassLoader(new URL[] { plugin_file.toURI().toURL() },
                stand_in_server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream yml = loader.findResource("plugin.yml").openStream())
        {
            description = new Yaml().load(yml);
        }
        // Only the names declared under commands: reach the plugin, in any letter case.
        Map<String, Command> commands = new HashMap<>();
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        for (String name : declared.keySet())
            commands.put(name.toLowerCase(Locale.ROOT), new Command(name));

        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();

        List<Entity> world = new ArrayList<>();
        CommandSender console = message -> print(out, "console", message);
        Player player = new stand_in_player(world, out);
        world.add(player);

        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop"))
        {
            CommandSender sender = console;
            if (line.startsWith("/"))
            {
                sender = player;
                line = line.substring(1);
            }
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty())
                continue;
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            Command command = commands.get(words[0].toLowerCase(Locale.ROOT));
            if (command != null)
            {
                try
                {
                    plugin.onCommand(sender, command, words[0], args);
                }
                catch (Throwable error)
                {
                    sender.sendMessage("An internal error occurred while attempting to perform this command.");
                    error.printStackTrace();
                }
            }
            else if (sender == console && words[0].equals("summon"))
                summon(args, world, console);
            else
                sender.sendMessage("Unknown command: " + words[0]);
        }
        plugin.onDisable();
    }

    /** summon <TYPE> <x> <y> <z> [<health> <max_health>], at 20 of 20 health unless given. */
    static void summon(String[] args, List<Entity> world, CommandSender console)
    {
        try
        {
            EntityType type = EntityType.valueOf(args[0]);
            Location spot = new Location(Double.parseDouble(args[1]), Double.parseDouble(args[2]),
                    Double.parseDouble(args[3]));
            double health = 20;
            double max_health = 20;
            if (args.length > 4)
            {
                health = Double.parseDouble(args[4]);
                max_health = Double.parseDouble(args[5]);
            }
            world.add(new stand_in_entity(type, spot, health, max_health, world));
            console.sendMessage("Summoned " + type + " at " + args[1] + " " + args[2] + " " + args[3]);
        }
        catch (RuntimeException wrong)
        {
            console.sendMessage("Usage: summon <TYPE> <x> <y> <z> [<health> <max_health>]");
        }
    }

    /** Prints a message as it was sent, each of its lines marked with who received it. */
    static void print(PrintStream out, String who, String message)
    {
        for (String line : message.split("\n", -1))
            out.println("[" + who + "] " + line);
    }

    /** A living entity of the one world. */
    static class stand_in_entity implements LivingEntity {
        final EntityType type;
        final Location location;
        final double health;
        final double max_health;
        final List<Entity> world;

        stand_in_entity(EntityType type, Location location, double health, double max_health, List<Entity> world)
        {
            this.type = type;
            this.location = location;
            this.health = health;
            this.max_health = max_health;
            this.world = world;
        }

        public EntityType getType()
        {
            return type;
        }

        public Location getLocation()
        {
            return location;
        }

        public double getHealth()
        {
            return health;
        }

        public double getMaxHealth()
        {
            return max_health;
        }

        public List<Entity> getNearbyEntities(double x, double y, double z)
        {
            List<Entity> nearby = new ArrayList<>();
            for (Entity other : world)
            {
                Location there = other.getLocation();
                if (other != this && Math.abs(there.getX() - location.getX()) <= x
                        && Math.abs(there.getY() - location.getY()) <= y
                        && Math.abs(there.getZ() - location.getZ()) <= z)
                    nearby.add(other);
            }
            return nearby;
        }
    }

    /** The one player, standing at 0 64 0 with 20 of 20 health. */
    static class stand_in_player extends stand_in_entity implements Player {
        final PrintStream out;

        stand_in_player(List<Entity> world, PrintStream out)
        {
            super(EntityType.PLAYER, new Location(0, 64, 0), 20, 20, world);
            this.out = out;
        }

        public void sendMessage(String message)
        {
            print(out, "player", message);
        }
    }
}
