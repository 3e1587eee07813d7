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

/**
 * Gives a named blaze rod with a curse of vanishing and a one-line lore. Unlike the TNT rod it
 * carries no number, so arguments after the name are ignored.
 */
public class WaterrodCommand implements CommandExecutor {

	/**
	 * Always returns true, so Bukkit never prints the usage text, and each outcome sends its own
	 * message.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			if (args.length > 0) {
				// Only an online player whose name matches exactly is found. Otherwise the sender
				// is told the player does not exist.
				Player player = Bukkit.getPlayerExact(args[0]);
				Player from = (Player)sender;
				if (player != null) {
					// Checked after the lookup, so an unknown name reports the player missing even
					// for a sender without permission.
					if (from.hasPermission("waterrod.use")) {
						ItemStack item = new ItemStack(Material.BLAZE_ROD);			//Item
						ItemMeta EnchantMeta = item.getItemMeta();					//Item meta for enchant
						// Passing true lets the enchant level go past its normal limit.
						EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);	//Enchanting and updating enchant
						item.setItemMeta(EnchantMeta);								//Setting as item enchant
						// Reading the meta again after writing the enchanted one back keeps the
						// enchant when the name and lore are added.
						ItemMeta im = item.getItemMeta();							//Item meta
						im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Water Rod");		//updating item meta
						List<String> lore = new ArrayList<String>();				//lore list creation
						lore.add("A sacred water rod!");								//Adding to lore
						im.setLore(lore);											//Adding lore to item meta
						item.setItemMeta(im);										//Setting item to updated meta
						player.getInventory().addItem(item);										//Adds to player
						player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a water rod appear in your pocket!");
						from.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a water rod!");
						return true;
					} else { from.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "OP needed!"); return true;}
				} else {
					sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "Player does not exist.");
					return true;
				}
			} else {
				Player player = (Player)sender;
				if (player.hasPermission("waterrod.use")) {
					ItemStack item = new ItemStack(Material.BLAZE_ROD);			//Item
					ItemMeta EnchantMeta = item.getItemMeta();					//Item meta for enchant
					EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);	//Enchanting and updating enchant
					item.setItemMeta(EnchantMeta);								//Setting as item enchant
					ItemMeta im = item.getItemMeta();							//Item meta
					im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Water Rod");		//updating item meta
					List<String> lore = new ArrayList<String>();				//lore list creation
					lore.add("A sacred water rod!");								//Adding to lore
					im.setLore(lore);											//Adding lore to item meta
					item.setItemMeta(im);										//Setting item to updated meta
					player.getInventory().addItem(item);										//Adds to player
					player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a water rod appear in your pocket!");
					return true;
				} else { player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "OP needed!"); return true;}
				
			}
		} else if (args.length > 0) {
			Player player = Bukkit.getPlayerExact(args[0]);
			if (player != null) {
				ItemStack item = new ItemStack(Material.BLAZE_ROD);			//Item
				ItemMeta EnchantMeta = item.getItemMeta();					//Item meta for enchant
				EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);	//Enchanting and updating enchant
				item.setItemMeta(EnchantMeta);								//Setting as item enchant
				ItemMeta im = item.getItemMeta();							//Item meta
				im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Water Rod");		//updating item meta
				List<String> lore = new ArrayList<String>();				//lore list creation
				lore.add("A sacred water rod!");								//Adding to lore
				im.setLore(lore);											//Adding lore to item meta
				item.setItemMeta(im);										//Setting item to updated meta
				player.getInventory().addItem(item);										//Adds to player
				player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a water rod appear in your pocket!");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a water rod!");
				return true;
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "Player does not exist.");
				return true;
			}
		} else {
			// Without a name the console has nobody to give the rod to.
			sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "Player must be slected to run command in console!");
			return true;
		}
		
		
	}

}
