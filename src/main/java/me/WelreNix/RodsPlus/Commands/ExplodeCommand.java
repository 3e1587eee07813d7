/*
 * Sets off TNT at the position of a named online player. A player sender needs explode.use, and
 * the console skips the permission check. An optional second argument sets the blast yield. Both
 * sender branches repeat the same steps: look up the target, spawn the TNT, set the yield, then
 * report success to the sender.
 */
package me.WelreNix.RodsPlus.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;

//explode <player> [size]
public class ExplodeCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player from = (Player) sender;
			if(args.length > 0) {
				Player player = Bukkit.getPlayerExact(args[0]);
				
				// getPlayerExact needs the full name of an online player. This reply comes before
				// the permission check, so even a sender without explode.use learns whether that
				// name is online.
				if(player == null) {
					sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player does not exist.");
					return true;
				}
				
				if(from.hasPermission("explode.use")) {
					TNTPrimed tnt = player.getWorld().spawn(player.getLocation(), TNTPrimed.class);
					
					// A fuse of zero ticks makes the spawned TNT go off straight away rather than
					// after the usual delay.
					tnt.setFuseTicks(0);
					
					if(args.length > 1) {
						// A size that is not a whole number and a negative size become 1, and 0
						// is kept. With no size, the TNT keeps its default yield.
						int i;
						try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 1; }
						if(i<0) {
							i=1;
						}
						// Adding "F" makes a float literal that parseFloat accepts, so a size of 3
						// becomes "3F" and a yield of 3.0.
						tnt.setYield(Float.parseFloat(i+"F"));
					}
					
					from.sendMessage(""+ChatColor.GREEN+ChatColor.BOLD+player.getDisplayName()+" has exploded!");
					
					
					return true;
				}
				else {
					from.sendMessage(""+ChatColor.DARK_PURPLE+""+ChatColor.ITALIC+"OP needed!");
					return true;
				}
			}else {
				from.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"No player selected!");
				return true;
			}
		}else {
			// The console path runs the same lookup, spawn and yield steps as the player path, but
			// with no permission check. Without a name there is no target, so it replies with an
			// error.
			if(args.length > 0) {
				Player player = Bukkit.getPlayerExact(args[0]);
			
				if(player == null) {
					sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player does not exist.");
					return true;
				}
			
				TNTPrimed tnt = player.getWorld().spawn(player.getLocation(), TNTPrimed.class);
			
				tnt.setFuseTicks(0);
			
				if(args.length > 1) {
					int i;
					try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 1; }
					if(i<0) {
						i=1;
					}
					tnt.setYield(Float.parseFloat(i+"F"));
				}

				sender.sendMessage(""+ChatColor.GREEN+ChatColor.BOLD+player.getDisplayName()+" has exploded!");
			
				return true;
			}
			else {
				sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player must be slected to run command in console!");
				return true;
			}
		}
	}
}
