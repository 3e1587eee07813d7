/*
 * Gives a bow with extreme enchantment levels and one arrow, either to the command sender or to an
 * online player named in the first argument. onCommand has three paths: a player naming a target,
 * a player with no arguments, and the console, which must name a target. Both player paths need
 * the gun.use permission on the sender, while the console path checks none. Every path returns
 * true, so Bukkit never prints the command's usage text.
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

public class GunCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {


		// Only players can be cast to Player below; the console and any other sender fall to the
		// else branch.
		if (sender instanceof Player) {


			if (args.length > 0) {
				// getPlayerExact looks only at online players and needs the whole name, returning
				// null otherwise, so a partial name counts as missing.
				Player player = Bukkit.getPlayerExact(args[0]);
				// From here on, player is the recipient and from is whoever ran the command.
				Player from = (Player) sender;

				if (player == null) {
					sender.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.ITALIC + "Player does not exist.");
					return true;
				}
				// The permission is checked on the sender, not the recipient, so a permitted
				// player can arm anyone online.
				if(from.hasPermission("gun.use")) {
					final ItemStack item = new ItemStack(Material.BOW);
					final ItemStack item2 = new ItemStack(Material.ARROW);
					ItemMeta EnchantMeta = item.getItemMeta();
					// The third argument true lifts the normal level caps, which is what lets the
					// 32000 levels below be stored; Infinity means the single arrow given with the
					// bow is enough to keep firing.
					EnchantMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
					EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					EnchantMeta.addEnchant(Enchantment.ARROW_KNOCKBACK, 32000, true);
					EnchantMeta.addEnchant(Enchantment.ARROW_DAMAGE, 32000, true);
					EnchantMeta.addEnchant(Enchantment.ARROW_FIRE, 32000, true);
					EnchantMeta.addEnchant(Enchantment.DURABILITY, 32000, true);
					// The enchanted meta is written back before getItemMeta is called again, so
					// the second meta already holds the enchantments and the name and lore are
					// added without losing them.
					item.setItemMeta(EnchantMeta);
					final ItemMeta im = item.getItemMeta();
					im.setDisplayName(ChatColor.GOLD.toString() + ChatColor.BOLD + "Gun");
					final List<String> lore = new ArrayList<String>();
					lore.add("Cop RP");
					lore.add("I shot my dog");
					im.setLore(lore);
					item.setItemMeta(im);                       
					// Bow and arrow go in as two separate stacks.
					player.getInventory().addItem(item);
					player.getInventory().addItem(item2);
					player.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You feel a gun appear in your pocket!");
					// This confirmation goes to the giver; the recipient got the message above.
					from.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You have give " + args[0] + " a gun!");
				}else {
					from.sendMessage(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC + "You are not valid to gift the gun!");
				}


			
				return true;
			}
			// Reached only with no arguments, so the sender arms themself.
			Player player = (Player) sender;

			if(player.hasPermission("gun.use")) {
				final ItemStack item = new ItemStack(Material.BOW);
				final ItemStack item2 = new ItemStack(Material.ARROW);
				ItemMeta EnchantMeta = item.getItemMeta();
				EnchantMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
				EnchantMeta.addEnchant(Enchantment.ARROW_KNOCKBACK, 32000, true);
				EnchantMeta.addEnchant(Enchantment.ARROW_DAMAGE, 32000, true);
				EnchantMeta.addEnchant(Enchantment.ARROW_FIRE, 32000, true);
				EnchantMeta.addEnchant(Enchantment.DURABILITY, 32000, true);
				item.setItemMeta(EnchantMeta);
				final ItemMeta im = item.getItemMeta();
				im.setDisplayName(ChatColor.GOLD.toString() + ChatColor.BOLD + "Gun");
				final List<String> lore = new ArrayList<String>();
				lore.add("Cop RP");
				lore.add("I shot my dog");
				im.setLore(lore);
				item.setItemMeta(im);                       
				player.getInventory().addItem(item);
				player.getInventory().addItem(item2);
				player.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You feel a gun appear in your pocket!");

			}else {
				player.sendMessage(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC + "You are not valid of a gun!");
			}




			return true;
		}else {
			// The console skips the permission check and must name a recipient.
			if (args.length > 0) {
			Player player = Bukkit.getPlayerExact(args[0]);

			if (player == null) {
				sender.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.ITALIC + "Player does not exist.");
				return true;
			}
			final ItemStack item = new ItemStack(Material.BOW);
			final ItemStack item2 = new ItemStack(Material.ARROW);
			ItemMeta EnchantMeta = item.getItemMeta();
			EnchantMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
			EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			EnchantMeta.addEnchant(Enchantment.ARROW_KNOCKBACK, 32000, true);
			EnchantMeta.addEnchant(Enchantment.ARROW_DAMAGE, 32000, true);
			EnchantMeta.addEnchant(Enchantment.ARROW_FIRE, 32000, true);
			EnchantMeta.addEnchant(Enchantment.DURABILITY, 32000, true);
			item.setItemMeta(EnchantMeta);

			final ItemMeta im = item.getItemMeta();
			im.setDisplayName(ChatColor.GOLD.toString() + ChatColor.BOLD + "Gun");
			final List<String> lore = new ArrayList<String>();
			lore.add("Cop RP");
			lore.add("I shot my dog");
			im.setLore(lore);
			item.setItemMeta(im);                       
			player.getInventory().addItem(item);
			player.getInventory().addItem(item2);
			player.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You feel a gun appear in your pocket!");
			sender.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You have give " + args[0] + " a gun!");
			
			return true;
		}

		// Reached when the console gives no name, since it has no inventory of its own to fill.
		sender.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.ITALIC + "Player must be slected to run command in console!");
		return true;
		}

	}

}
