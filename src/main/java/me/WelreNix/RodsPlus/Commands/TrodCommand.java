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
 * Gives a named blaze rod with a curse of vanishing and a two-line lore, the second line being a
 * number.
 */
public class TrodCommand implements CommandExecutor {

	/**
	 * Always returns true, so Bukkit never prints the command's usage text, and every outcome
	 * sends its own message instead.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			if (args.length > 0) {
				// Only an online player whose name matches exactly is found. Otherwise this is
				// null and the sender is told the player does not exist.
				Player player = Bukkit.getPlayerExact(args[0]);
				Player from = (Player)sender;
				if (player != null) {
					// The target is looked up before the permission check, so a sender without
					// permission still gets the not-exist message for an unknown name.
					if (from.hasPermission("trod.use")) {
						ItemStack item = new ItemStack(Material.BLAZE_ROD);			//Item
						ItemMeta EnchantMeta = item.getItemMeta();					//Item meta for enchant
						EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);	//Enchanting and updating enchant
						item.setItemMeta(EnchantMeta);								//Setting as item enchant
						// The meta is read again after the enchanted meta was written back, so the
						// name and lore are set on top of the enchant.
						ItemMeta im = item.getItemMeta();							//Item meta
						im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "TNT Rod");		//updating item meta
						List<String> lore = new ArrayList<String>();				//lore list creation
						lore.add("A sacred TNT rod!");								//Adding to lore
						if (args.length > 1) {
							int i;
							// Anything that does not parse as an int, including digits too large
							// for an int, falls back to 5.
							try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 5; }
							// Values below -1 also become 5, so "-3" gives "5" while "-1" and "0"
							// are kept as they are.
							if (i < -1) { i = 5; }
							lore.add(String.valueOf(i));
						} else { lore.add("5"); }
						im.setLore(lore);											//Adding lore to item meta
						item.setItemMeta(im);										//Setting item to updated meta
						player.getInventory().addItem(item);										//Adds to player
						player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a TNT rod appear in your pocket!");
						from.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a TNT rod!");
						return true;
					} else { from.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "OP needed!"); return true;}
				} else {
					sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "Player does not exist.");
					return true;
				}
			} else {
				Player player = (Player)sender;
				if (player.hasPermission("trod.use")) {
					ItemStack item = new ItemStack(Material.BLAZE_ROD);			//Item
					ItemMeta EnchantMeta = item.getItemMeta();					//Item meta for enchant
					EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);	//Enchanting and updating enchant
					item.setItemMeta(EnchantMeta);								//Setting as item enchant
					ItemMeta im = item.getItemMeta();							//Item meta
					im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "TNT Rod");		//updating item meta
					List<String> lore = new ArrayList<String>();				//lore list creation
					lore.add("A sacred TNT rod!");								//Adding to lore
					// Without a target name the number is always 5.
					lore.add("5");
					im.setLore(lore);											//Adding lore to item meta
					item.setItemMeta(im);										//Setting item to updated meta
					player.getInventory().addItem(item);										//Adds to player
					player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a TNT rod appear in your pocket!");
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
				im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "TNT Rod");		//updating item meta
				List<String> lore = new ArrayList<String>();				//lore list creation
				lore.add("A sacred TNT rod!");								//Adding to lore
				if (args.length > 1) {
					int i;
					try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 5; }
					if (i < -1) { i = 5; }
					lore.add(String.valueOf(i));
				} else { lore.add("5"); }
				im.setLore(lore);											//Adding lore to item meta
				item.setItemMeta(im);										//Setting item to updated meta
				player.getInventory().addItem(item);										//Adds to player
				player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a TNT rod appear in your pocket!");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a TNT rod!");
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
