/*
 * Gives a player a blaze rod with Curse of Vanishing, the name "Fireball Rod" and a two-line lore
 * whose second line is a number, 2 by default. A player sender needs fbrod.use and may name a
 * target, or give no arguments to get the rod with the default number. The console must name a
 * target and skips the permission check. Each path builds a new item, adds it to the target's
 * inventory and messages the target, and also the sender when a target was named.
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

public class FBrodCommand implements CommandExecutor {
	


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//fbrod <player> [value]
	
		if (sender instanceof Player) {
			if(args.length > 0) {
	
		    // The lookup runs before the permission check, so a missing or offline name is
		    // reported even to a sender without fbrod.use.
		    Player player = Bukkit.getPlayerExact(args[0]);
		    Player from = (Player) sender;
		
		    if(player == null) {
		    	sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player does not exist.");
		    	return true;
		    }
		
			if (from.hasPermission("fbrod.use")) {
				final ItemStack item = new ItemStack(Material.BLAZE_ROD);
				ItemMeta EnchantMeta = item.getItemMeta();
				// Passing true lets the level-1 enchantment be added without the item's usual
				// level limits.
				EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
				// The enchanted meta is stored before meta is fetched again, so the meta that
				// takes the name and lore still has the enchantment. Setting it at the end keeps
				// all three.
				item.setItemMeta(EnchantMeta);
				final ItemMeta im = item.getItemMeta();
				im.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Fireball Rod");
				List<String> lore = new ArrayList<String>();
				lore.add("A sacred fireball rod!");
		
				if(args.length > 1) {
					// Values below -1 become 2, while -1 and 0 are kept. For example, "-5" stores
					// "2" and "-1" stores "-1". A value that is not a whole number also stores "2".
					int i;
					try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 2; }
					if(i<-1) {
						i=2;
					}
					// The lore list keeps its order, so the description is always the first line
					// and the number, stored as text, the second.
					lore.add(String.valueOf(i));
				}else {
					lore.add("2");
				}
				im.setLore(lore);
				item.setItemMeta(im);
				player.getInventory().addItem(item);
				player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You feel a fireball rod appear in your pocket!");
				from.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have give "+args[0]+" a fireball rod!");

				return true;
			}else {
			from.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.ITALIC+"OP needed!");
			return true;
		    	}
			}else {
			// With no arguments the sender is the target, and the number is always the default 2
			// because no value can be passed.
			final Player player = (Player) sender;
			if (player.hasPermission("fbrod.use")) {
				final ItemStack item = new ItemStack(Material.BLAZE_ROD);
				ItemMeta EnchantMeta = item.getItemMeta();
				EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
				item.setItemMeta(EnchantMeta);
				final ItemMeta im = item.getItemMeta();
				im.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Fireball Rod");
				List<String> lore = new ArrayList<String>();
				lore.add("A sacred fireball rod!");

				lore.add("2");
				im.setLore(lore);
				item.setItemMeta(im);
				player.getInventory().addItem(item);
				player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You feel a fireball rod appear in your pocket!");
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
		
			final ItemStack item = new ItemStack(Material.BLAZE_ROD);
			ItemMeta EnchantMeta = item.getItemMeta();
			EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item.setItemMeta(EnchantMeta);
			final ItemMeta im = item.getItemMeta();
			im.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Fireball Rod");
			List<String> lore = new ArrayList<String>();
			lore.add("A sacred fireball rod!");
		
			if(args.length > 1) {
				int i;
				// The parsing and clamping match the player branch: a value below -1, or one that
				// is not a whole number, stores 2.
				try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 2; }
				if(i<-1) {
					i=2;
				}
				lore.add(String.valueOf(i));
			}
			else {
				lore.add("2");
			}
			im.setLore(lore);
			item.setItemMeta(im);
			player.getInventory().addItem(item);
			player.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You feel a fireball rod appear in your pocket!");
			sender.sendMessage(""+ChatColor.RED+ChatColor.ITALIC+"You have give "+args[0]+" a fireball rod!");

			return true;
			}else {
				// The console has no inventory of its own, so a target name is required.
				sender.sendMessage(""+ChatColor.DARK_RED+ChatColor.ITALIC+"Player must be slected to run command in console!");
				return true;
			}
		}
	}
}
