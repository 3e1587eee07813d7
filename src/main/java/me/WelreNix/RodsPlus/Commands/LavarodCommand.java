/*
 * Gives a blaze rod named "Lava Rod" with one fixed lore line and Vanishing Curse, either to the
 * sender or to an online player named in the first argument. Both player paths need lavarod.use on
 * the sender; the console skips that check but must name a recipient. Any arguments after the name
 * are ignored. Every path returns true so Bukkit prints no usage text.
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

public class LavarodCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {


			if (args.length > 0) {
				// Null unless an online player has exactly this name; a null here ends the command
				// before any item is built.
				Player player = Bukkit.getPlayerExact(args[0]);
				// The sender becomes the giver, and player above the recipient.
				Player from = (Player) sender;

				if (player == null) {
					sender.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.ITALIC + "Player does not exist.");
					return true;
				}
				// Permission belongs to the giver, so the recipient needs none.
				if(from.hasPermission("lavarod.use")) {
					
					final ItemStack item = new ItemStack(Material.BLAZE_ROD);
					ItemMeta EnchantMeta = item.getItemMeta();
					// Level 1 with the cap override on; the curse makes the rod vanish on death
					// rather than drop.
					EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					// Written back before the meta is read again, so the enchantment is kept when
					// the name and lore are set.
					item.setItemMeta(EnchantMeta);

					final ItemMeta im = item.getItemMeta();
					im.setDisplayName(ChatColor.GOLD.toString() + ChatColor.BOLD + "Lava Rod");
					final List<String> lore = new ArrayList<String>();
					lore.add("A sacred lava rod!");
					im.setLore(lore);
					item.setItemMeta(im);                       
					player.getInventory().addItem(item);
					player.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You feel a lava rod appear in your pocket!");
					// The giver's confirmation echoes the name exactly as typed in args[0].
					from.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You have give " + args[0] + " a lava rod!");
				}else {
					from.sendMessage(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC + "OP needed!");
				}


			
				return true;
			}
			// No arguments: the sender receives the rod.
			Player player = (Player) sender;

			if(player.hasPermission("lavarod.use")) {
				final ItemStack item = new ItemStack(Material.BLAZE_ROD);
				ItemMeta EnchantMeta = item.getItemMeta();
				EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
				item.setItemMeta(EnchantMeta);

				final ItemMeta im = item.getItemMeta();
				im.setDisplayName(ChatColor.GOLD.toString() + ChatColor.BOLD + "Lava Rod");
				final List<String> lore = new ArrayList<String>();
				lore.add("A sacred lava rod!");
				im.setLore(lore);
				item.setItemMeta(im);                       
				player.getInventory().addItem(item);
				player.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You feel a lava rod appear in your pocket!");

			}else {
				player.sendMessage(ChatColor.DARK_PURPLE.toString() + ChatColor.ITALIC + "OP needed!");
			}




			return true;
		}else {
			// Console path builds the same rod with no permission check.
			if (args.length > 0) {
			Player player = Bukkit.getPlayerExact(args[0]);

			if (player == null) {
				sender.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.ITALIC + "Player does not exist.");
				return true;
			}
			final ItemStack item = new ItemStack(Material.BLAZE_ROD);
			ItemMeta EnchantMeta = item.getItemMeta();
			EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item.setItemMeta(EnchantMeta);

			final ItemMeta im = item.getItemMeta();
			im.setDisplayName(ChatColor.GOLD.toString() + ChatColor.BOLD + "Lava Rod");
			final List<String> lore = new ArrayList<String>();
			lore.add("A sacred lava rod!");
			im.setLore(lore);
			item.setItemMeta(im);                       
			player.getInventory().addItem(item);
			player.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You feel a lava rod appear in your pocket!");
			sender.sendMessage(ChatColor.RED.toString() + ChatColor.ITALIC + "You have give " + args[0] + " a lava rod!");
			
			return true;
		}

		// Reached when the console names no recipient.
		sender.sendMessage(ChatColor.DARK_RED.toString() + ChatColor.ITALIC + "Player must be slected to run command in console!");
		return true;
		}

	}

}
