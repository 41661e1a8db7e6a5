/*
 * Answers chat commands on a Bukkit server with server information: /social prints one of three
 * fixed help pages, and every other handled command prints two strings read from the plugin's
 * config.yml. onEnable caches the configuration in a field, and onCommand later reads from that
 * field, so onEnable must have run before any lookup. onCommand tests the command name against
 * each handled command in turn. The matching branch sends its reply, then either returns true,
 * which ends handling, or falls through to the final return false, which has Bukkit print the
 * usage text.
 */
package me.FenteRex.TinyEssentials;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates the single instance of this class from the plugin's jar, calls onEnable when the
 * plugin loads and onDisable when it unloads, and routes each of the plugin's registered commands
 * to onCommand.
 */
public class Main extends JavaPlugin {
	
	/**
	 * Fetched by the name Minecraft, so it is the same java.util.logging Logger object that any
	 * other code gets by asking for that name.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Set once in onEnable and read by every configurable command in onCommand; each reply reads a
	 * pair of keys from it, a prefix key and a value key.
	 */
	private FileConfiguration config;
	public static Main plugin;
	
	
	
	//Enabling
	public void onEnable() {
		// getConfig loads and caches the configuration on its first call, and saveDefaultConfig
		// only writes the bundled config.yml to disk when no file exists yet, so this field keeps
		// the object loaded here. Edits made to config.yml while the server runs reach the
		// commands only once a new configuration is loaded, and nothing in this class loads one.
		config = getConfig();
		this.saveDefaultConfig();
		
	}
	
	
	
	//Disabling
	public void onDisable() {
		
	}
	
	
	
	//Activating commands
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Every command below calls hasPermission on the sender, so the console and command blocks
		// pass the same permission checks as an in-game player.
		
		//TinyEssentials Commands
		if (cmd.getName().equalsIgnoreCase("social")) {
			//Fired if /social command is used
			if (args.length == 1) {
				//Social 1
				if (args[0].equalsIgnoreCase("1")) {
					// Only exactly one argument reaches these pages. With no arguments the
					// invalid-arguments text is sent, and because that branch has no return, the
					// method ends at return false, so the usage text follows it. With two or more
					// arguments nothing is sent. The entries are joined into one message with no
					// newline, and only the trailing spaces separate them. /social has no
					// permission check.
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.RED + "-" + ChatColor.BLUE + "]" + ChatColor.DARK_AQUA + "-----------------" + ChatColor.BLUE + "[" + ChatColor.GOLD + "social" + ChatColor.BLUE + "]" + ChatColor.DARK_AQUA + "-----------------" + ChatColor.BLUE + "[" + ChatColor.DARK_AQUA + "-" + ChatColor.BLUE + "]"
							+ ChatColor.GOLD + "/social" + ChatColor.GRAY + " - " + ChatColor.BLUE + "The social help command.                       " 
							+ ChatColor.GOLD + "/open" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the date the server opened.                    "
							+ ChatColor.GOLD + "/facebook" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the Facebook page.                     "
							+ ChatColor.GOLD + "/twitter" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the Twitter page.                        "
							+ ChatColor.GOLD + "/youtube" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the YouTube page.                      "
							+ ChatColor.GOLD + "/twitch" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the Twitch page.                             "
							+ ChatColor.GOLD + "/instagram" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the Instagram page.                    ");
					// Returning true tells Bukkit the command was handled, so no usage text
					// follows the page.
					return true;
					}
				//Social 2
				if (args[0].equalsIgnoreCase("2")) {
					// Page 2 lists the staff and contact commands; like page 1 it is fixed text,
					// not read from config.yml, so changing a config value never alters these
					// listings.
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.RED + "-" + ChatColor.BLUE + "]" + ChatColor.DARK_AQUA + "-----------------" + ChatColor.BLUE + "[" + ChatColor.GOLD + "social" + ChatColor.BLUE + "]" + ChatColor.DARK_AQUA + "-----------------" + ChatColor.BLUE + "[" + ChatColor.DARK_AQUA + "-" + ChatColor.BLUE + "]"
							+ ChatColor.GOLD + "/email" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the email address.                        "
							+ ChatColor.GOLD + "/donate" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you donate info.                             "
							+ ChatColor.GOLD + "/trialmods" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the TrialMods.                           "
							+ ChatColor.GOLD + "/mods" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the Moderators.                             "
							+ ChatColor.GOLD + "/admins" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the server Admins.                      "
							+ ChatColor.GOLD + "/superadmins" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the SuperAdmins.                          "
							+ ChatColor.GOLD + "/developer" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the Developer.");
					return true;
				}
				//Social 3
				if (args[0].equalsIgnoreCase("3")) {
					// Page 3 completes the list; /ip, /headmod and /headadmin, which onCommand
					// also handles further down, appear on none of the three pages.
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.RED + "-" + ChatColor.BLUE + "]" + ChatColor.DARK_AQUA + "-----------------" + ChatColor.BLUE + "[" + ChatColor.GOLD + "social" + ChatColor.BLUE + "]" + ChatColor.DARK_AQUA + "-----------------" + ChatColor.BLUE + "[" + ChatColor.DARK_AQUA + "-" + ChatColor.BLUE + "]" 
							+ ChatColor.GOLD + "/coowner" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the server Co-Owner.                       "
							+ ChatColor.GOLD + "/owner" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the server Owner.                           "
							+ ChatColor.GOLD + "/website" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the website.                               "
							+ ChatColor.GOLD + "/skype" + ChatColor.GRAY + " - " + ChatColor.BLUE + "Tell's you the skype account name.                    ");
					return true;
				}
			} else if (args.length == 0) {
				//Error message
				sender.sendMessage(ChatColor.DARK_RED + "Invalid arguments !                                                   " + ChatColor.DARK_BLUE + "[" + ChatColor.BLUE + "social" + ChatColor.DARK_BLUE + "] " + ChatColor.GOLD + "Version 1.0 by " + ChatColor.DARK_AQUA + "SampleDev" + ChatColor.AQUA + "                                        " + ChatColor.GOLD + "Type /social (1/2/3) for command information.");
			}
		}
		//Fired if /facebook command is used
		if (cmd.getName().equalsIgnoreCase("facebook")) {
			// Each configurable command follows this shape: check one permission node, then send
			// the value of the key named p plus the command name, followed by the value of the key
			// named after the command.
			if (sender.hasPermission("tinyessentials.facebook")) {
				// Both strings have '&' codes turned into color codes before they are joined. For
				// example, pfacebook set to '&9Facebook: ' and facebook set to 'example page' give
				// a blue 'Facebook: '. Because the second string sets no color of its own, the
				// page text stays blue too.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pfacebook")) + ChatColor.translateAlternateColorCodes('&', config.getString("facebook")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
				// Returning true in the denied case means this sender sees only the permission
				// message, with no usage text after it.
				return true;
			}
		}
		//Fired if /twitter is used
		if (cmd.getName().equalsIgnoreCase("twitter")) {
			if (sender.hasPermission("tinyessentials.twitter")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("ptwitter")) + ChatColor.translateAlternateColorCodes('&', config.getString("twitter")));
				return true;
			} else {
				// Unlike /facebook, there is no return here, so the call ends at return false
				// below. Example: a player lacking tinyessentials.twitter types /twitter and gets
				// this red line followed by the command's usage text.
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /youtube is used
		if (cmd.getName().equalsIgnoreCase("youtube")) {
			if (sender.hasPermission("tinyessentials.youtube")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pyoutube")) + ChatColor.translateAlternateColorCodes('&', config.getString("youtube")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /twitch is used
		if (cmd.getName().equalsIgnoreCase("twitch")) {
			if (sender.hasPermission("tinyessentials.twitch")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("ptwitch")) + ChatColor.translateAlternateColorCodes('&', config.getString("twitch")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /open is used
		if (cmd.getName().equalsIgnoreCase("open")) {
			// /open only shows config text; nothing here computes or formats a date, so whatever
			// popen and open hold is printed as given after color translation.
			if (sender.hasPermission("tinyessentials.open")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("popen")) + ChatColor.translateAlternateColorCodes('&', config.getString("open")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /email is used
		if (cmd.getName().equalsIgnoreCase("email")) {
			if (sender.hasPermission("tinyessentials.email")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pemail")) + ChatColor.translateAlternateColorCodes('&', config.getString("email")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /donate is used
		if (cmd.getName().equalsIgnoreCase("donate")) {
			if (sender.hasPermission("tinyessentials.donate")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pdonate")) + ChatColor.translateAlternateColorCodes('&', config.getString("donate")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /trialmods is used
		if (cmd.getName().equalsIgnoreCase("trialmods")) {
			// Matching uses cmd.getName() and not commandLabel, so an alias declared for trialmods
			// in plugin.yml still lands in this branch; the same holds for every branch in this
			// method.
			if (sender.hasPermission("tinyessentials.trialmods")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("ptrialmods")) + ChatColor.translateAlternateColorCodes('&', config.getString("trialmods")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /mods is used
		if (cmd.getName().equalsIgnoreCase("mods")) {
			if (sender.hasPermission("tinyessentials.mods")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pmods")) + ChatColor.translateAlternateColorCodes('&', config.getString("mods")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /admins is used
		if (cmd.getName().equalsIgnoreCase("admins")) {
			if (sender.hasPermission("tinyessentials.admins")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("padmins")) + ChatColor.translateAlternateColorCodes('&', config.getString("admins")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /superadmins is used
		if (cmd.getName().equalsIgnoreCase("superadmins")) {
			// Denied senders of /superadmins, like those of the branches around it, get the
			// message below and then the usage text from the final return false.
			if (sender.hasPermission("tinyessentials.superadmins")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("psuperadmins")) + ChatColor.translateAlternateColorCodes('&', config.getString("superadmins")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /developer is used
		if (cmd.getName().equalsIgnoreCase("developer")) {
			if (sender.hasPermission("tinyessentials.developer")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pdeveloper")) + ChatColor.translateAlternateColorCodes('&', config.getString("developer")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /coowner is used
		if (cmd.getName().equalsIgnoreCase("coowner")) {
			if (sender.hasPermission("tinyessentials.coowner")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pcoowner")) + ChatColor.translateAlternateColorCodes('&', config.getString("coowner")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /owner is used
		if (cmd.getName().equalsIgnoreCase("owner")) {
			if (sender.hasPermission("tinyessentials.owner")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("powner")) + ChatColor.translateAlternateColorCodes('&', config.getString("owner")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /instagram is used
		if (cmd.getName().equalsIgnoreCase("instagram")) {
			if (sender.hasPermission("tinyessentials.instagram")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pinstagram")) + ChatColor.translateAlternateColorCodes('&', config.getString("instagram")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /skype is used
		if (cmd.getName().equalsIgnoreCase("skype")) {
			if (sender.hasPermission("tinyessentials.skype")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pskype")) + ChatColor.translateAlternateColorCodes('&', config.getString("skype")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /website is used
		if (cmd.getName().equalsIgnoreCase("website")) {
			// This branch is gated by serverinfoplus.website, not a tinyessentials node, so a
			// permission setup must grant that exact node for /website to reply.
			if (sender.hasPermission("serverinfoplus.website")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pwebsite")) + ChatColor.translateAlternateColorCodes('&', config.getString("website")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /ip is used
		if (cmd.getName().equalsIgnoreCase("ip")) {
			// /ip is gated by serverinfoplus.ip and reads the pip and ip keys in the same
			// prefix-then-value order.
			if (sender.hasPermission("serverinfoplus.ip")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pip")) + ChatColor.translateAlternateColorCodes('&', config.getString("ip")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /headmod is used
		if (cmd.getName().equalsIgnoreCase("headmod")) {
			// /headmod is likewise gated by a serverinfoplus node, serverinfoplus.headmod.
			if (sender.hasPermission("serverinfoplus.headmod")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pheadmod")) + ChatColor.translateAlternateColorCodes('&', config.getString("headmod")));
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to execute this command !");
			}
		}
		//Fired if /headadmin is used
		if (cmd.getName().equalsIgnoreCase("headadmin")) {
			// No else here: a sender lacking tinyessentials.headadmin gets no permission message
			// at all, only the usage text from the return false below.
			if (sender.hasPermission("tinyessentials.headadmin")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("pheadadmin")) + ChatColor.translateAlternateColorCodes('&', config.getString("headadmin")));
				return true;
			} 
		}
		// Reaching this line makes Bukkit reply with the command's usage text from plugin.yml.
		// These paths end here: every /social but /social 1, 2 and 3, and every denied branch
		// except /facebook's.
		return false;
	}
}
