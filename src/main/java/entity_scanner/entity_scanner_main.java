/*
 * Handles three chat commands for a Bukkit plugin: mobsnearme lists the entities in a box around
 * the calling player, mobcolorcode prints a legend of name categories, and mobhelp prints usage.
 * For mobsnearme, onCommand reads the size, asks the player for nearby entities and sends a count.
 * It then walks the list and, for each entity whose type name matches one of its branches, sends
 * one line made of a styled name plus the strings built by entity_health and entity_location. Both
 * helpers format numbers through the shared df field. The enable and disable hooks do nothing, so
 * no state is kept between commands.
 */
package entity_scanner;

import java.text.DecimalFormat;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class entity_scanner_main extends JavaPlugin {
    /**
     * The pattern "#.#" keeps at most one fraction digit and drops a trailing zero, so 47.5 prints
     * as "47.5", 75.0 as "75" and 12.46 as "12.5". The single instance is shared by entity_health
     * and entity_location for every line of every command.
     */
    public DecimalFormat df = new DecimalFormat("#.#");

	/**
	 * Nothing is registered or loaded at startup; the plugin works only through the onCommand
	 * callback.
	 */
	@Override
	public void onEnable() {
		
	}
	
	@Override
	public void onDisable() {
		
	}
	/**
	 * Bukkit calls this for each command the plugin owns. The three name checks are separate ifs
	 * rather than an else-if chain, so the block whose name matches runs and the others are
	 * skipped. Every path returns true, so Bukkit never adds the command's own usage text, even
	 * when the size is missing or invalid.
	 */
	@Override
	public boolean onCommand(CommandSender sender,Command cmd, String label, String[] args)
	{
        // Matches the registered command name case-insensitively, not the alias the sender typed,
        // which arrives in label.
        if (cmd.getName().equalsIgnoreCase("mobsnearme")) 
        {
                // Checked first because the scan needs a Player for its location and for
                // getNearbyEntities. A console sender only gets this message, and the argument
                // branches below are not reached.
                if (!(sender instanceof Player))
                {
                    sender.sendMessage("This command can only be run by a player.");
                } 
                else if (args.length == 0)
                {
                		
                	sender.sendMessage("\u00a79\u00a7L\u00a7n\u00a7oMake sure you provide a size!!!");
                }
                else if (args.length > 0)	
                {
                		// Radii above 1000 fall back to 100.
                		int args_int=100;                		
                	
                		
                		// A value up to 1000 is used after truncation toward zero. For example,
                		// "12.7" becomes a radius of 12. A value above 1000 leaves the radius at
                		// 100. A value that is not a number gets the size message and no scan.
                		try
                		{
                		// Only args[0] is read, and extra arguments are ignored. The string is
                		// parsed twice: once for the bound check and once for the cast. "NaN" and
                		// "Infinity" parse without error, but both comparisons with 1000 are
                		// false, so the radius stays 100. "1e3" parses to 1000.0 and is accepted.
                		// Negative text also passes the check, so "-5" gives -5.
                		if(Double.parseDouble(args[0]) <= 1000)
                			args_int = (int)Double.parseDouble(args[0]);
                		}
                		catch (NumberFormatException e)
                		{
                			// Sends the same prompt as for a missing argument, so the sender
                			// cannot tell an empty size from an unparseable one.
                			sender.sendMessage("\u00a79\u00a7L\u00a7n\u00a7oMake sure you provide a size!!!");
                			// Returning here skips the scan entirely. True keeps Bukkit from
                			// printing the usage text on top of this message.
                			return true;
                		}
                		
                		// A single buffer is rebuilt for the count line and then for each entity
                		// line before it is sent.
                		String temp_string="";
                		Location player_temp_location;
                		// The player's position is read once, before the loop, so every distance
                		// below is measured from this same point.
                		player_temp_location =  ( (Player)sender ).getLocation();                		
                		Player player_temp;
                    	// The cast holds because the instanceof check at the start already sent
                    	// non-players down the first branch.
                    	player_temp = (Player)sender;
                    	
                		// Raw list type, so each element is cast to Entity when it is read inside
                		// the loop.
                		List moblist;
                		// Bukkit treats the three values as half the size of a box centred on the
                		// player. A size of 10 therefore covers a 20 by 20 by 20 cube, not a
                		// sphere, and the calling player is not included.
                		moblist = player_temp.getNearbyEntities(args_int, args_int, args_int);
                    	
                		// The count covers every entity in the box, including types that match no
                		// branch below. It can therefore be larger than the number of entity lines
                		// that follow.
                		temp_string = "There are: "+moblist.size()+" mobs around you.";
                		sender.sendMessage(temp_string);
                		// With an empty list, only the count line "There are: 0 mobs around you."
                		// is sent.
                		if(!moblist.isEmpty())
                			for (int i = 0; i < moblist.size(); i++)
                			{
                                    // Each element is compared by the string form of its type
                                    // against fixed names. An entity whose type matches no branch
                                    // gets no line, though it was counted above.
                                    Entity temp_entity =(Entity) moblist.get(i);
                                    // Every branch builds the same shape: the "Entity:" prefix, a
                                    // name carrying its own formatting codes, the health part,
                                    // then the location part, all sent as one chat message.
                                    if(temp_entity.getType().toString() == "BAT" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a78B\u00a70a\u00a78t";
                                    	// The health part goes before the location part, giving
                                    	// the order that mobhelp describes: name, health,
                                    	// location, distance.
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "BLAZE" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a76Blaze";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }else 
                                    if(temp_entity.getType().toString() == "CAVE_SPIDER" )
                                    {
                                    	temp_string = "";
                                       	// Multi-styled names put a formatting code before each
                                       	// letter or group of letters. Because entity_health starts
                                       	// with a reset code, this styling does not carry into the
                                       	// health figure.
                                       	temp_string = "\u00a79Entity:"+" \u00a71C\u00a74a\u00a71v\u00a74e \u00a71S\u00a74p\u00a71i\u00a74d\u00a71e\u00a74r";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "CHICKEN" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7eChicken";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "COW" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a70C\u00a7fo\u00a70w";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "CREEPER" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7aC\u00a7fr\u00a7ae\u00a7ae\u00a7fp\u00a7ae\u00a7fr";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "ENDER_DRAGON" )
                                    {
                                    	temp_string = "";
                                       	// This name stacks two codes before its first letter. The
                                       	// reset at the start of the health part clears both.
                                       	temp_string = "\u00a79Entity:"+" \u00a7L\u00a75E\u00a70n\u00a75d\u00a70e\u00a75r \u00a70D\u00a75r\u00a70a\u00a75g\u00a70o\u00a75n";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "ENDERMAN" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a70Enderman";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "ENDERMITE" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a70E\u00a78n\u00a70d\u00a78e\u00a70r\u00a78m\u00a70i\u00a78t\u00a70e";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "GHAST" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7fG\u00a77h\u00a7fa\u00a77s\u00a7ft";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "GIANT" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a72\u00a7LGiant";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "GUARDIAN" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a71G\u00a76u\u00a71a\u00a76r\u00a71d\u00a76i\u00a71a\u00a76n";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "GUARDIAN" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a71G\u00a76u\u00a71a\u00a76r\u00a71d\u00a76i\u00a71a\u00a76n";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "HORSE" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7bHorse";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "IRON_GOLEM" )
                                    {
                                    	temp_string = "";
                                       	// The name is split into two concatenated pieces, each
                                       	// with its own code, but the result is one string sent in
                                       	// the same message as the health and location.
                                       	temp_string = "\u00a79Entity:"+" \u00a77Iron"+" \u00a78Golem";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "MAGMA_CUBE" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a74M\u00a76a\u00a74g\u00a70m\u00a74a \u00a76C\u00a70u\u00a74b\u00a76e";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else 
                                    if(temp_entity.getType().toString() == "MUSHROOM_COW" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a74M\u00a7foo\u00a74Shr\u00a7foo\u00a74m";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "OCELOT" )
                                    {
                                    	temp_string = "";
                                       	// The string is concatenated from two literals but reads
                                       	// as one name once sent.
                                       	temp_string = "\u00a79Entity:"+" \u00a7eO\u00a77c\u00a7ee\u00a77l"+"\u00a7eo\u00a77t";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "PIG" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7dPig";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "PIG_ZOMBIE" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7dP\u00a72i\u00a7dg \u00a72Z\u00a7do\u00a72m\u00a7db\u00a72i\u00a7de";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "PLAYER" )
                                    {
                                    	temp_string = "";
                                       	// Other players inside the box are listed like mobs, with
                                       	// their own health percentage and distance.
                                       	temp_string = "\u00a79Entity:"+" \u00a75\u00a7nPlayer";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "PLAYER" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a75\u00a7nHorse";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "RABBIT" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7fRabbit";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "SHEEP" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a77Sheep";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "SILVERFISH" )
                                    {
                                    	temp_string = "";
                                       	// The name text is written as shown here, including its
                                       	// capitals, since it is sent as is.
                                       	temp_string = "\u00a79Entity:"+" \u00a78SilverFish";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "SKELETON" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7fSkeleton";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "SLIME" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7aSlime";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "SNOWMAN" )
                                    {
                                    	temp_string = "";
                                       	// The displayed name differs from the type name being
                                       	// matched. Only the type string decides the branch; the
                                       	// text after the prefix is purely what the sender reads.
                                       	temp_string = "\u00a79Entity:"+" \u00a7fSnow \u00a76G\u00a78olem";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "SPIDER" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a70S\u00a74p\u00a70i\u00a74d\u00a70e\u00a74r";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "SQUID" )
                                    {
                                    	temp_string = "";
                                       	// The name reuses the same code as the "Entity:" prefix,
                                       	// so the two read in one style up to the health part.
                                       	temp_string = "\u00a79Entity:"+" \u00a79Squid";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "VILLAGER" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a75Villager";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "WITHER" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a74\u00a7LWither";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "WITCH" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a75W\u00a78i\u00a75t\u00a78c\u00a75h";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "WOLF" )
                                    {
                                    	temp_string = "";
                                       	temp_string = "\u00a79Entity:"+" \u00a7cWolf";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                                    else
                                    if(temp_entity.getType().toString() == "ZOMBIE" )
                                    {
                                    	temp_string = "";
                                       	// The trailing reset code after the name is followed by
                                       	// the reset that opens the health part, so two resets
                                       	// appear in a row.
                                       	temp_string = "\u00a79Entity:"+" \u00a72Zombie \u00a7R";
                                    	temp_string += entity_health(temp_entity);
                                    	temp_string += entity_location(temp_entity,player_temp_location);
                                    	// Each matched entity produces exactly one message, sent
                                    	// before the loop moves to the next element.
                                    	sender.sendMessage(temp_string);                                	
                                    	
                                    }
                			}
                }
        }
        
        // Independent of the mobsnearme block. No Player check is made, so the console can run it
        // as well.
        if (cmd.getName().equalsIgnoreCase("mobcolorcode")) 
        {
        		String temp_string;

        		// The legend names the categories used to style the entity names: friendly,
        		// indifferent, hostile, hostile boss and player.
        		temp_string = "\u00a7bFriendly mobs, \u00a72Indifferent mobs, \u00a74Hostile mobs, \u00a74\u00a7LHostile Boss, \u00a75\u00a7nPlayer";
        		sender.sendMessage(temp_string);
        	
        }
        
        if (cmd.getName().equalsIgnoreCase("mobhelp")) 
        {

        		// The \n splits the message into two chat lines. The output order listed matches
        		// how each mobsnearme line is assembled.
        		sender.sendMessage("Usage /mobsnearme <value> \n OutPut: <mobname><healthleft><location><distance from you>");
        		
        }

        
		// Reached after any of the three blocks and also for a command name that matches none of
		// them, which then produces no output.
		return true;
	
	}
	
	
	/**
	 * Returns a fragment that starts with a reset code, then a space, a band-specific code, the
	 * health percentage and "%". The argument must be a LivingEntity, or the cast throws
	 * ClassCastException. Callers append the result right after the name.
	 */
	public String entity_health(Entity entity)
	{
		String health_string;
		double health;
		
		// Starting with the reset code clears any styling left over from the name, so each band's
		// code is applied on a clean slate.
		health_string = "\u00a7R";
                       
		// Remaining health as a percentage of maximum health.
		health = ((LivingEntity)entity).getHealth()/((LivingEntity)entity).getMaxHealth()*100;

        // Bands are checked from the top: 90 and up, 70 to below 90, 50 to 70, 40 to 50, 20 to 40,
        // and 0 to 20, each with its own code. For example, 15 of 20 health gives 75.0, lands in
        // the 70 band and prints "75". Likewise, 9.5 of 20 gives 47.5 and prints "47.5" in the 40
        // band. A negative result matches no band, leaving only the reset code.
        if ((health >= 90)) 
        {       
                        health_string += " \u00a72"+df.format(health)+"%";
        }
       
        else if ((health < 90) && (health >= 70)) 
        {                    
                        health_string += " \u00a7a"+df.format(health)+"%";
        }
        
        else if ((health < 70) && (health >= 50)) 
        {                    
                        health_string += " \u00a7e"+df.format(health)+"%";
        }
        
        else if ((health < 50) && (health >= 40)) 
        {                    
                        health_string += " \u00a76"+df.format(health)+"%";
        }
        
        else if ((health < 40) && (health >= 20)) 
        {                    
                        health_string += " \u00a7c"+df.format(health)+"%";
        }

        else if ((health < 20) && (health >= 0)) 
        {                    
                        health_string += " \u00a74"+df.format(health)+"%";
        }
		
		// The lower bounds in the else-if conditions repeat what earlier branches already ruled
		// out, so exactly one band's text is appended for any value of 0 or more.
		return health_string;
		
	}
	
	/**
	 * Builds the coordinates and distance fragment for one entity. player_loc is the position read
	 * once in onCommand before the loop, not a fresh reading.
	 */
	public String entity_location(Entity entity,Location player_loc)
	{
		String location_string;
		Location entity_loc;
		
		// Opens with a reset code so the coordinate styling does not inherit the health band's
		// code.
		location_string = "\u00a7R";
		// Read separately from player_loc, so this is the entity's current position at the moment
		// its line is built.
		entity_loc = entity.getLocation();

		// X uses getBlockX, the floored whole-block coordinate, while Y and Z are the exact
		// doubles rounded by df. An entity at x -3.4, y 64.0, z 12.46 gives "-4:64:12.5". Floored
		// X and rounded Y and Z can therefore differ in how they treat the same fraction.
		location_string += " \u00a7d"+df.format(entity_loc.getBlockX())+":"+df.format(entity_loc.getY())+":"+df.format(entity_loc.getZ());
		// Location.distance is the straight-line distance in three dimensions. For example, an
		// entity 3 blocks east and 4 blocks north at the same height is 5 blocks away, and df
		// shows at most one decimal of the result.
		location_string += " \u00a73You are "+df.format(player_loc.distance(entity_loc))+" blocks away.";

		// The caller appends this after the health part, so it ends the entity line.
		return location_string;
	}
}
