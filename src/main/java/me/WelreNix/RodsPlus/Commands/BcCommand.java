/*
 * Broadcasts the command's arguments, joined by single spaces, to the whole server after a grey
 * and dark red "[Broadcast]" tag. A player needs the bc.use permission, while the console may
 * broadcast without any permission check.
 */
package me.WelreNix.RodsPlus.Commands;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//bc <message>
public class BcCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// With no arguments a player gets a fixed reply and the console gets nothing. True is
		// returned on every path, so Bukkit never shows the command's usage text.
		if(args.length > 0) {
			
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("bc.use")) {
					Bukkit.broadcastMessage(""+ChatColor.GRAY+"["+ChatColor.DARK_RED+"Broadcast"+ChatColor.GRAY+"] "+ChatColor.GOLD+StringUtils.join(args," "));
					return true;
				}else {
					player.sendMessage(ChatColor.DARK_PURPLE+""+ChatColor.ITALIC+"OP needed!");
					return true;
				}
			}else {
				Bukkit.broadcastMessage(""+ChatColor.GRAY+"["+ChatColor.DARK_RED+"Broadcast"+ChatColor.GRAY+"] "+ChatColor.GOLD+StringUtils.join(args," "));
				return true;
			}
			
			
		}else {
			if(sender instanceof Player) {
			sender.sendMessage(""+ChatColor.AQUA+ChatColor.BOLD+"Tobin is a little rat.");
		}
			return true;
		}
	}
}
