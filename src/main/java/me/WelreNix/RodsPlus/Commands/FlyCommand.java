/*
 * Turns a player's permission to fly on or off by flipping setAllowFlight and telling the player
 * the new state. A player sender with system.fly may name any online player, and both are then
 * told. With no name, the sender's own flight is toggled. The console needs a name and skips the
 * permission check.
 */
package me.WelreNix.RodsPlus.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//fly <player>
public class FlyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			if(args.length > 0) {
		    Player player = Bukkit.getPlayerExact(args[0]);
		    Player from = (Player) sender;
		
		    // This check comes before the permission test, so an unknown name is reported to any
		    // sender.
		    if(player == null) {
		    	sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player does not exist.");
		    	return true;
		    }
		
			if(from.hasPermission("system.fly")) {
		
				// The current allow-flight flag decides which way to switch, so running the
				// command twice on one player puts them back in their first state.
				if(player.getAllowFlight()) {
					player.setAllowFlight(false);
					player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"Fly Disabled!");
					from.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have removed flight from "+args[0]+"!");
				}else {
					player.setAllowFlight(true);
					player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"Fly Enabled!");
					from.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have given flight to "+args[0]+"!");
				}
				return true;
			}else {
				from.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.ITALIC+"OP needed!");
				return true;
			}
		}else {
			// Without arguments the sender is the target, and only that player hears the result.
			Player player = (Player) sender;
			if(player.hasPermission("system.fly")) {
	
			if(player.getAllowFlight()) {
				player.setAllowFlight(false);
				player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"Fly Disabled!");
			}else {
				player.setAllowFlight(true);
				player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"Fly Enabled!");
			}
			return true;
			}else {
				player.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.ITALIC+"OP needed!");
				return true;
			}
		}
		}else {
			if(args.length > 0) {
			    Player player = Bukkit.getPlayerExact(args[0]);
			
			    if(player == null) {
			    	sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player does not exist.");
			    	return true;
			    }
			
			    // The console toggle works like the player branch with a named target, but it
			    // skips the permission check and sends its reply to the console.
			    if(player.getAllowFlight()) {
					player.setAllowFlight(false);
					player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"Fly Disabled!");
					sender.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have removed flight from "+args[0]+"!");
				}else {
					player.setAllowFlight(true);
					player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"Fly Enabled!");
					sender.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have given flight to "+args[0]+"!");
				}
				return true;
			}else {
				sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player must be slected to run command in console!");
				return true;
			}
		}
	}
}
