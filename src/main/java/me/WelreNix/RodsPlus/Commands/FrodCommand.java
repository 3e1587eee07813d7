/*
 * Gives a player a blaze rod named "Fire Rod" with Curse of Vanishing and a one-line lore. Unlike
 * the fireball rod, its lore holds no number, and the command reads no value argument. A player
 * sender needs frod.use and may name a target, or give no arguments to receive the rod. The
 * console must name an online player and skips the permission check. Each path builds a new item
 * before adding it to the target's inventory.
 */
package me.WelreNix.RodsPlus.Commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FrodCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	//frod <player>

		if (sender instanceof Player) { 
			if(args.length > 0) {
		    Player player = Bukkit.getPlayerExact(args[0]);
		    Player froM = (Player) sender;
		
		    // An unknown or offline name ends the command before any permission check or item is
		    // made.
		    if(player == null) {
		    	sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player does not exist.");
		    	return true;
		    }
		
		    if(froM.hasPermission("frod.use")) {
		
		    	final ItemStack item = new ItemStack(Material.BLAZE_ROD);
		    	ItemMeta EnchantMeta = item.getItemMeta();
		    	// Passing true allows the level-1 enchantment without its normal level limits.
		    	EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
		    	// The enchanted meta is written back before meta is fetched again, so the meta
		    	// that gets the name and lore still has the enchantment. Setting it last keeps all
		    	// three.
		    	item.setItemMeta(EnchantMeta);
		    	final ItemMeta im = item.getItemMeta();
		    	im.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Fire Rod");
		    	List<String> lore = new ArrayList<String>();
		    	lore.add("A sacred fire rod!");
		    	im.setLore(lore);
		    	item.setItemMeta(im);
		    	player.getInventory().addItem(item);
		    	player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You feel a fire rod appear in your pocket!");
		    	// The sender is told the name as typed, args[0], rather than the target's display
		    	// name.
		    	froM.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have give "+args[0]+" a fire rod!");
		    	return true;
		    }else {
			froM.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.ITALIC+"OP needed!");
			return true;
		    }
			}else {
			// No target is named, so the sender is both the one checked for frod.use and the one
			// who gets the rod.
			final Player player = (Player) sender;
			if (player.hasPermission("frod.use")) {
				
				final ItemStack item = new ItemStack(Material.BLAZE_ROD);
				ItemMeta EnchantMeta = item.getItemMeta();
				EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
				item.setItemMeta(EnchantMeta);
				final ItemMeta im=item.getItemMeta();
				im.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Fire Rod");
				List<String> lore = new ArrayList<String>();
				lore.add("A sacred fire rod!");
				im.setLore(lore);
				item.setItemMeta(im);
				player.getInventory().addItem(item);
				player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You feel a fire rod appear in your pocket!");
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
			
			    // The console path builds the same item as the player branches, with no permission
			    // check.
			    final ItemStack item = new ItemStack(Material.BLAZE_ROD);
			    ItemMeta EnchantMeta = item.getItemMeta();
			    EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			    item.setItemMeta(EnchantMeta);
			    final ItemMeta im = item.getItemMeta();
			    im.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Fire Rod");
			    List<String> lore = new ArrayList<String>();
			    lore.add("A sacred fire rod!");
			    im.setLore(lore);
			    item.setItemMeta(im);
			    player.getInventory().addItem(item);
			    player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You feel a fire rod appear in your pocket!");
			    sender.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have give "+args[0]+" a fire rod!");
			    return true;
				}else {
						sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player must be slected to run command in console!");
						return true;
					}
		}
		}
}
