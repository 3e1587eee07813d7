/*
 * Gives a fixed kit to one player: seven blaze rods, each with its own gold bold name and lore,
 * plus a heavily enchanted bow and a single arrow. onCommand takes one of three paths. A player
 * sender who names a target gives the kit to that target, a player sender with no arguments
 * receives the kit, and a non-player sender must name a target. An optional second argument is
 * parsed three separate times to fill the second lore line of the TNT, Holy and Fireball rods,
 * each with its own fallback and floor. Every item is built the same way: enchantments are stored
 * first, then the meta is fetched again for the name and lore. Every path returns true.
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

/**
 * Holds no fields, so each call builds new ItemStacks and nothing carries over from one run of the
 * command to the next.
 */
public class AllCommand implements CommandExecutor {

	//Executes when command runs
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Checks if the sender is a player
		if(sender instanceof Player) {
			
				//Checks if command has given arguments
				if (args.length > 0) {
			
					//Looks up the target player "p" by name from "args[0]" and casts the sender to "speler"
					Player p = Bukkit.getPlayerExact(args[0]);
					// The cast cannot fail because the enclosing instanceof test passed. speler is
					// the one who typed the command and p is the one who receives the items; they
					// can be the same player, and then that player gets both sets of messages.
					Player speler = (Player) sender;
					
					//Checks if player is online and exists
					if(p == null) {
						
						//Sends message required for player non online or invalid
						sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "Player does not exist.");
						// The target is looked up before the permission test. A sender without
						// all.use who names an offline player therefore sees this message, not the
						// OP message, and no items are built.
						return true;
					}
				
					//Checks if the sender has the "all.use" permission
					if(speler.hasPermission("all.use")) {
					
					//Creates ItemStack for "Lighting Rod"
					ItemStack item = new ItemStack(Material.BLAZE_ROD);
					
					// getItemMeta hands back a copy, so the curse only reaches the item once
					// setItemMeta stores it. The true argument lets addEnchant ignore the
					// enchantment's normal level limit.
					ItemMeta EnchantMeta = item.getItemMeta();
					EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					// The enchanted meta has to be stored before the meta is fetched again below.
					// That way the second copy already carries the curse; without this step the
					// later setItemMeta would replace the item's meta with one that has no
					// enchantment.
					item.setItemMeta(EnchantMeta);
					
					//Creates ItemMeta and sets name and lore
					ItemMeta im = item.getItemMeta();
					// The empty string turns the expression into String concatenation from its
					// first operand, because two ChatColor values cannot be joined with + on their
					// own.
					im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Lighting Rod");
					List<String> lore = new ArrayList<>();
					// The Lighting Rod gets only this description line and never a numeric second
					// line, so the second argument has no effect on it.
					lore.add("A sacred lighting rod!");
					
					//Sets items meta to created meta
					im.setLore(lore);
					// This second setItemMeta writes back the copy holding the name, the lore and
					// the curse stored earlier, so the order of the two meta steps matters.
					item.setItemMeta(im);
					
					//Adds item to users inventory
					p.getInventory().addItem(item);
						
					//Sends message to player and sender acknowledging they got the items
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a lighting rod appear in your pocket!");
					// The confirmation repeats args[0] exactly as typed rather than the name of
					// the player that was found.
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a lighting rod!");
			
					//				   |		>TNT ROD<			|
					// 					\	   |		|		/
					//					 \	   \		/	   /
					//					  \		>------<	  /
					//					   \			 /
					// 					    \ 			/
					//					     \		   / 
					//					      \		  /
					//					       >-----<
					
					//Creates ItemStack for "TNT Rod"
					ItemStack item1 = new ItemStack(Material.BLAZE_ROD);
					
					// Same two-stage meta build as the Lighting Rod: curse first, then it is
					// stored, then the meta is fetched again for name and lore.
					ItemMeta EnchantMeta1 = item1.getItemMeta();
					EnchantMeta1.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item1.setItemMeta(EnchantMeta1);
				
					//Creates ItemMeta and sets name and lore
					ItemMeta im1 = item1.getItemMeta(); 
					im1.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "TNT Rod");
					List<String> lore1 = new ArrayList<>();
					// A second argument that is not a whole number gives each rod its default
					// power, as a value below the floor does.
					lore1.add("A sacred TNT rod!");
					
					//Checks if user has provided power as an argument
					if (args.length > 1) {
						
						//Converts the power variable given into an integer
						int i;
						// Integer.parseInt throws NumberFormatException for words, decimals and
						// numbers outside the int range. So "abc", "2.5" and "3000000000" all fall
						// back to 5 here.
						try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 5; }
						
						//Falls back to the default power if the value is below -1
						if(i < -1) {
							// The floor is inclusive at -1. "-1" is kept as -1, while "-2" and any
							// lower value become 5, the same value used when no second argument is
							// given.
							i = 5;
						}
						
						//Converts the integer into a string than adds to lore
						// The power is stored as the second lore line, after the description. The
						// same args[1] feeds the TNT, Holy and Fireball rods, each with its own
						// floor and default. For example, "0" yields TNT 0, Holy 30 and Fireball
						// 0.
						lore1.add(String.valueOf(i));
					}else {
						
						//Sets power to 5 if no power provided
						lore1.add("5");
					}
					
					//Sets meta lore to list
					im1.setLore(lore1);
					// After this, the item holds the curse, the name and a two-line lore: the
					// description, then the power as plain digits.
					item1.setItemMeta(im1);
					
					//Adds item to players pocket
					p.getInventory().addItem(item1);
							
					//Sends messages to the player and sender acknowledging they got the items
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a TNT rod appear in your pocket!");
					// Each rod sends one message to the target and one to the sender right after
					// it is added. A run that succeeds therefore sends eight of each.
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a TNT rod!");
				
					//					|>HOLY<|
					//				  |	  | |	  |
					// 				 |	   \  \ /	 |
					// 				// \    \___/    \
					//   _ ______.-|_  |   .-""""-.   | _|_,-^.__,
					//	  """^-._  \ / .'          '. \ / ,-"""
					// 	 	     "*--\   |.-.    .-.|      /--*"
					// 	 	 	    .-^-. || |   (_|_)/     .-^-.
					//  ____,,---"""   `\`-'     '   /`	"""---,,____
					// ."""    	    .-~  '-......-'	  '~-.	   """
					//":--.._______,.-^.__      ___.__^-.__,.--:"
					
					//Creates ItemStack for "Holy Rod"
					ItemStack item11 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta11 = item11.getItemMeta();
					EnchantMeta11.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item11.setItemMeta(EnchantMeta11);
					
					//Creates ItemMeta and sets name and lore
					ItemMeta im11 = item11.getItemMeta(); 
					im11.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Holy Rod");
					List<String> lore11 = new ArrayList<>();
					lore11.add("A sacred Holy rod!");
					
					//Checks if user has provided power as an argument
					if (args.length > 1) {
						
						//Converts the power variable given into an integer
						int i;
						// The Holy Rod has its own parse fallback of 30, apart from the TNT
						// default. For input "abc" this rod gets 30 while the TNT Rod got 5.
						try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 30; }
						
						//Falls back to the default power if the value is below 1
						if(i < 1) {
							// The Holy floor is 1, not -1. "0" and "-1" both become 30 here, while
							// the TNT and Fireball rods keep those values; "1" stays 1.
							i = 30;
						}
						
						//Converts the integer into a string than adds to lore
						// This is added as the Holy Rod's second lore line, in the same place as
						// the TNT Rod's power.
						lore11.add(String.valueOf(i));
					}else {
						
						//Sets power to 30 if no power provided
						lore11.add("30");
					}
					
					//Sets meta lore to list
					im11.setLore(lore11);
					// Stores the two-line lore on the item, with the Holy power in the same
					// position the TNT Rod uses.
					item11.setItemMeta(im11);
					
					//Adds item to players pocket
					p.getInventory().addItem(item11);
							
					//Sends messages to the player and sender acknowledging they got the items
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a Holy rod appear in your pocket!");
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a Holy rod!");
		
					//				   |		|>FIRE ROD<|		|
					// 					\	   |				|		/
					//					 \	   \				/	   /
					//					  \		|>--------<|	  /
					//					   \					 /
					// 					    \ 					/
					//					     \				   / 
					//					      \				  /
					//					       |>--------<|
      
					//Creates ItemStack for "Fire Rod"
					ItemStack item111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta111 = item111.getItemMeta();
					EnchantMeta111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item111.setItemMeta(EnchantMeta111);
					
					//Creates ItemMeta and sets name and lore
					ItemMeta im111 = item111.getItemMeta(); 
					// The Fire Rod, like the Lighting, Water and Lava rods, ends with a single
					// lore line, so args[1] never reaches it.
					im111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Fire Rod");
					List<String> lore111 = new ArrayList<>();
					lore111.add("A sacred fire rod!");
					
					//Sets meta lore to list
					im111.setLore(lore111);
					// The curse set earlier survives because this meta was fetched after the first
					// setItemMeta.
					item111.setItemMeta(im111);
					
					//Adds item to players pocket
					p.getInventory().addItem(item111);
							
					//Sends messages to the player and sender acknowledging they got the items
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a fire rod appear in your pocket!");
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a fire rod!");
		
					//				!		|>FIREBALL ROD<|		!
					// 					\	   !				!		/
					//					 \	   !				!	   /
					//					  \		|>------------<|	  /
					//					   \					 /
					// 					    \ 					/
					//					     \				   / 
					//					      \				  /
					//					       |>------------<|
      
					//Creates ItemStack for "Fireball Rod"
					ItemStack item1111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta1111 = item1111.getItemMeta();
					EnchantMeta1111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item1111.setItemMeta(EnchantMeta1111);
					
					ItemMeta im1111 = item1111.getItemMeta(); 
					im1111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Fireball Rod");
					List<String> lore1111 = new ArrayList<>();
					lore1111.add("A sacred fireball rod!");
					
					// The Fireball Rod reads args[1] again and parses it on its own. An unparsable
					// value gives 2 here, 5 for TNT and 30 for Holy.
					if (args.length > 1) {
						int i;
						try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 2; }
			
						// Same -1 floor as the TNT Rod but with fallback 2. So "-5" gives 2 here,
						// 5 for TNT and 30 for Holy, while "-1" stays -1 here and for TNT.
						if(i < -1) {
							i = 2;
						}
						
						// String.valueOf writes the clamped int back as text, so "+7" from the
						// command line is stored as "7".
						lore1111.add(String.valueOf(i));
					}else {
						// The default 2 matches the parse fallback just above and the literal used
						// in the no-argument branch.
						lore1111.add("2");
					}
					
					im1111.setLore(lore1111);
					item1111.setItemMeta(im1111);
					p.getInventory().addItem(item1111);
							
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a fireball rod appear in your pocket!");
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a fireball rod!");
					
					//				   |		|>------------<|		|
					// 					\	   |				|		/
					//					 \	   \				/	   /
					//					  \		|>------------<|	  /
					//					   \					 /
					// 					    \ 					/
					//					     \				   / 
					//					      \				  /
					//					       |>------------<|
      
					//Creates ItemStack for "Water Rod"
					ItemStack item11111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta11111 = item11111.getItemMeta();
					EnchantMeta11111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item11111.setItemMeta(EnchantMeta11111);
					
					ItemMeta im11111 = item11111.getItemMeta(); 
					im11111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Water Rod");
					List<String> lore11111 = new ArrayList<>();
					// The Water Rod has only its description line; no power value is parsed for
					// it.
					lore11111.add("A sacred water rod!");
					
					im11111.setLore(lore11111);
					item11111.setItemMeta(im11111);
					p.getInventory().addItem(item11111);
							
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a water rod appear in your pocket!");
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a water rod!");
		  
					//				 ,! |>------------<| !,
					//Creates ItemStack for "Lava Rod"
					ItemStack item111111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta111111 = item111111.getItemMeta();
					EnchantMeta111111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item111111.setItemMeta(EnchantMeta111111);
					
					ItemMeta im111111 = item111111.getItemMeta(); 
					im111111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Lava Rod");
					List<String> lore111111 = new ArrayList<>();
					// The Lava Rod also has a single lore line, so a second argument changes only
					// the TNT, Holy and Fireball rods.
					lore111111.add("A sacred lava rod!");
					
					im111111.setLore(lore111111);
					item111111.setItemMeta(im111111);
					p.getInventory().addItem(item111111);
							
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a lava rod appear in your pocket!");
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a lava rod!");
					
					
					//Creates ItemStack for "Gun" and ammo
					ItemStack item1111111 = new ItemStack(Material.BOW);
					// The arrow is a plain stack of one with no meta changes; only the bow is
					// enchanted and renamed.
					ItemStack item2 = new ItemStack(Material.ARROW);
					
					ItemMeta EnchantMeta1111111 = item1111111.getItemMeta();
					// Infinity at level 1 lets the bow fire as long as one arrow is carried,
					// without using it up, which is why only a single arrow is given.
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
					EnchantMeta1111111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					// Punch, Power, Flame and Unbreaking are set to level 32000. These levels are
					// accepted only because the third argument tells addEnchant to skip the normal
					// maximum.
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_KNOCKBACK, 32000, true);
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_DAMAGE, 32000, true);
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_FIRE, 32000, true);
					EnchantMeta1111111.addEnchant(Enchantment.DURABILITY, 32000, true);
					// The enchanted meta is stored before the meta is fetched again for the name,
					// as with the rods, so the six enchantments are kept.
					item1111111.setItemMeta(EnchantMeta1111111);
					
					//Creates ItemMeta for gun and sets the name and lore
					ItemMeta im1111111 = item1111111.getItemMeta(); 
					im1111111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Gun");
					List<String> lore1111111 = new ArrayList<>();
					// The bow's lore has two fixed text lines and no number, unlike the TNT, Holy
					// and Fireball rods whose second line holds a power.
					lore1111111.add("Cop RP");
					lore1111111.add("I shot my dog");
					im1111111.setLore(lore1111111);
					item1111111.setItemMeta(im1111111);
					
					//Adds gun and ammo to players inventory
					p.getInventory().addItem(item1111111);
					// The bow and the arrow are added in separate calls, so they end up as
					// separate stacks.
					p.getInventory().addItem(item2);
							
					//Sends messages to the player and sender acknowledging they got the items
					p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a gun appear in your pocket!");
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a gun!");
					// Returning true here, as on every path, keeps Bukkit from sending the
					// command's usage text.
					return true;
					
					}else {
						
						//Sends message to user needed OP
						speler.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "OP needed!");
						// Returning here skips all item creation, so a sender without all.use
						// gives nothing and gets only this message.
						return true;
					}
				}else {
					
					//Runs if the player gave no target, so the items go to the sender
					Player speler = (Player) sender;
					
					//Checks if the sender has the "all.use" permission
					if(speler.hasPermission("all.use")) {
					
					// With no arguments there is nothing to parse. The items match the targeted
					// branch, but their power lines use fixed literals.
					ItemStack item = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta = item.getItemMeta();
					EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item.setItemMeta(EnchantMeta);
					
					ItemMeta im = item.getItemMeta(); 
					im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Lighting Rod");
					List<String> lore = new ArrayList<>();
					lore.add("A sacred lighting rod!");
					im.setLore(lore);
					item.setItemMeta(im);
					
					// Sender and recipient are the same player here, so each item produces only
					// one message instead of two.
					speler.getInventory().addItem(item);
						
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a lighting rod appear in your pocket!");
			
					//				   |		>TNT ROD<			|
					// 					\	   |		|		/
					//					 \	   \		/	   /
					//					  \		>------<	  /
					//					   \			 /
					// 					    \ 			/
					//					     \		   / 
					//					      \		  /
					//					       >-----<
					
					ItemStack item1 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta1 = item1.getItemMeta();
					EnchantMeta1.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item1.setItemMeta(EnchantMeta1);
					
					ItemMeta im1 = item1.getItemMeta(); 
					im1.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "TNT Rod");
					List<String> lore1 = new ArrayList<>();
					lore1.add("A sacred TNT rod!");
					// This literal must match the TNT fallback of 5 used in the other branches;
					// changing a default means editing every copy of it.
					lore1.add("5");
					im1.setLore(lore1);
					item1.setItemMeta(im1);
					
					speler.getInventory().addItem(item1);
							
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a TNT rod appear in your pocket!");
				
					//					|>HOLY<|
					//				  |	  | |	  |
					// 				 |	   \  \ /	 |
					// 				// \    \___/    \
					//   _ ______.-|_  |   .-""""-.   | _|_,-^.__,
					//	  """^-._  \ / .'          '. \ / ,-"""
					// 	 	     "*--\   |.-.    .-.|      /--*"
					// 	 	 	    .-^-. || |   (_|_)/     .-^-.
					//  ____,,---"""   `\`-'     '   /`	"""---,,____
					// ."""    	    .-~  '-......-'	  '~-.	   """
					//":--.._______,.-^.__      ___.__^-.__,.--:"
					
					ItemStack item11 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta11 = item11.getItemMeta();
					EnchantMeta11.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item11.setItemMeta(EnchantMeta11);
					
					ItemMeta im11 = item11.getItemMeta(); 
					im11.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Holy Rod");
					List<String> lore11 = new ArrayList<>();
					lore11.add("A sacred Holy rod!");
					// This literal is the same 30 that the Holy parse falls back to in the
					// argument branches.
					lore11.add("30");
					im11.setLore(lore11);
					item11.setItemMeta(im11);
					
					speler.getInventory().addItem(item11);
							
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a Holy rod appear in your pocket!");
		
					//				   |		|>FIRE ROD<|		|
					// 					\	   |				|		/
					//					 \	   \				/	   /
					//					  \		|>--------<|	  /
					//					   \					 /
					// 					    \ 					/
					//					     \				   / 
					//					      \				  /
					//					       |>--------<|
      
					ItemStack item111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta111 = item111.getItemMeta();
					EnchantMeta111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item111.setItemMeta(EnchantMeta111);
					
					ItemMeta im111 = item111.getItemMeta(); 
					im111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Fire Rod");
					List<String> lore111 = new ArrayList<>();
					lore111.add("A sacred fire rod!");
					im111.setLore(lore111);
					// The Fire Rod keeps one lore line in this branch too.
					item111.setItemMeta(im111);
					
					speler.getInventory().addItem(item111);
							
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a fire rod appear in your pocket!");
		
					//				!		|>FIREBALL ROD<|		!
					// 					\	   !				!		/
					//					 \	   !				!	   /
					//					  \		|>------------<|	  /
					//					   \					 /
					// 					    \ 					/
					//					     \				   / 
					//					      \				  /
					//					       |>------------<|
      
					ItemStack item1111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta1111 = item1111.getItemMeta();
					EnchantMeta1111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item1111.setItemMeta(EnchantMeta1111);
					
					ItemMeta im1111 = item1111.getItemMeta(); 
					im1111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Fireball Rod");
					List<String> lore1111 = new ArrayList<>();
					lore1111.add("A sacred fireball rod!");
					// The Fireball default of 2 is repeated here as a literal, so it has to be
					// changed alongside the parse fallbacks.
					lore1111.add("2");
					im1111.setLore(lore1111);
					item1111.setItemMeta(im1111);
					
					speler.getInventory().addItem(item1111);
							
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a fireball rod appear in your pocket!");
					
					//				   |		|>------------<|		|
					// 					\	   |				|		/
					//					 \	   \				/	   /
					//					  \		|>------------<|	  /
					//					   \					 /
					// 					    \ 					/
					//					     \				   / 
					//					      \				  /
					//					       |>------------<|
      
					ItemStack item11111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta11111 = item11111.getItemMeta();
					EnchantMeta11111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item11111.setItemMeta(EnchantMeta11111);
					
					ItemMeta im11111 = item11111.getItemMeta(); 
					im11111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Water Rod");
					List<String> lore11111 = new ArrayList<>();
					lore11111.add("A sacred water rod!");
					im11111.setLore(lore11111);
					item11111.setItemMeta(im11111);
					
					speler.getInventory().addItem(item11111);
							
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a water rod appear in your pocket!");
		  
					//				 ,! |>------------<| !,
					//Creates ItemStack for "Lava Rod"
					ItemStack item111111 = new ItemStack(Material.BLAZE_ROD);
					
					ItemMeta EnchantMeta111111 = item111111.getItemMeta();
					EnchantMeta111111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					item111111.setItemMeta(EnchantMeta111111);
					
					ItemMeta im111111 = item111111.getItemMeta(); 
					im111111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Lava Rod");
					List<String> lore111111 = new ArrayList<>();
					lore111111.add("A sacred lava rod!");
					
					im111111.setLore(lore111111);
					item111111.setItemMeta(im111111);
					// The Lava Rod is added just like the other rods, one addItem call per stack.
					speler.getInventory().addItem(item111111);
							
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a lava rod appear in your pocket!");
					
					ItemStack item1111111 = new ItemStack(Material.BOW);
					ItemStack item2 = new ItemStack(Material.ARROW);
					
					ItemMeta EnchantMeta1111111 = item1111111.getItemMeta();
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
					EnchantMeta1111111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_KNOCKBACK, 32000, true);
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_DAMAGE, 32000, true);
					EnchantMeta1111111.addEnchant(Enchantment.ARROW_FIRE, 32000, true);
					EnchantMeta1111111.addEnchant(Enchantment.DURABILITY, 32000, true);
					// Same level-32000 bow as in the targeted branch; the true flag is what lets
					// these levels through.
					item1111111.setItemMeta(EnchantMeta1111111);
					
					ItemMeta im1111111 = item1111111.getItemMeta(); 
					im1111111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Gun");
					List<String> lore1111111 = new ArrayList<>();
					lore1111111.add("Cop RP");
					lore1111111.add("I shot my dog");
					im1111111.setLore(lore1111111);
					item1111111.setItemMeta(im1111111);
					
					speler.getInventory().addItem(item1111111);
					// The bow and arrow go into the sender's own inventory as two separate stacks.
					speler.getInventory().addItem(item2);
							
					// This is the last of the eight self-messages; control then drops past the
					// else to the final return.
					speler.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a gun appear in your pocket!");
					
					}else {
						
						//Sends message saying user needs to be OP to run command
						speler.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.ITALIC + "OP needed!");
						// A player without all.use gets this message and no items, as in the
						// targeted branch.
						return true;
					}

					// Reached only after the permitted no-argument path finishes, because the
					// denied path already returned.
					return true;
				}
		}else {
			
			//Runs if the sender isnt a player and needs to select a player to add the items to
			if(args.length > 0) {
				
			// Only non-player senders reach this branch, and they name the target by exact player
			// name just as player senders do.
			Player p = Bukkit.getPlayerExact(args[0]);
			
			if(p == null) {
				
				sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "Player does not exist.");
				// When the name matches no online player, nothing is built and only this message
				// goes back to the sender.
				return true;
			}
				
			// No permission is checked on this path. It builds the same nine stacks in the same
			// order as the player branches: seven rods, then the bow and the arrow.
			ItemStack item = new ItemStack(Material.BLAZE_ROD);
			
			ItemMeta EnchantMeta = item.getItemMeta();
			EnchantMeta.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item.setItemMeta(EnchantMeta);
			
			ItemMeta im = item.getItemMeta();
			im.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Lighting Rod");
			List<String> lore = new ArrayList<>();
			lore.add("A sacred lighting rod!");
			im.setLore(lore);
			item.setItemMeta(im);
			
			p.getInventory().addItem(item);
				
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a lighting rod appear in your pocket!");
			// Confirmations go through sender, which has no inventory role here, while the items
			// and the other messages go to p.
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a lighting rod!");
	
			//				   |		>TNT ROD<			|
			// 					\	   |		|		/
			//					 \	   \		/	   /
			//					  \		>------<	  /
			//					   \			 /
			// 					    \ 			/
			//					     \		   / 
			//					      \		  /
			//					       >-----<
			
			ItemStack item1 = new ItemStack(Material.BLAZE_ROD);
			
			ItemMeta EnchantMeta1 = item1.getItemMeta();
			EnchantMeta1.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item1.setItemMeta(EnchantMeta1);
		
			ItemMeta im1 = item1.getItemMeta(); 
			im1.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "TNT Rod");
			List<String> lore1 = new ArrayList<>();
			lore1.add("A sacred TNT rod!");
			if (args.length > 1) {
				// This uses the same parse, defaults and floors as the player branch.
				int i;
				// A non-numeric or out-of-range args[1] gives 5, just as in the player branch.
				try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 5; }
		
				if(i < -1) {
					i = 5;
				}
				
				lore1.add(String.valueOf(i));
			}else {
				lore1.add("5");
			}
			im1.setLore(lore1);
			item1.setItemMeta(im1);
			p.getInventory().addItem(item1);
					
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a TNT rod appear in your pocket!");
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a TNT rod!");
		
			//					|>HOLY<|
			//				  |	  | |	  |
			// 				 |	   \  \ /	 |
			// 				// \    \___/    \
			//   _ ______.-|_  |   .-""""-.   | _|_,-^.__,
			//	  """^-._  \ / .'          '. \ / ,-"""
			// 	 	     "*--\   |.-.    .-.|      /--*"
			// 	 	 	    .-^-. || |   (_|_)/     .-^-.
			//  ____,,---"""   `\`-'     '   /`	"""---,,____
			// ."""    	    .-~  '-......-'	  '~-.	   """
			//":--.._______,.-^.__      ___.__^-.__,.--:"
			
			ItemStack item11 = new ItemStack(Material.BLAZE_ROD);
			
			ItemMeta EnchantMeta11 = item11.getItemMeta();
			EnchantMeta11.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item11.setItemMeta(EnchantMeta11);
			
			ItemMeta im11 = item11.getItemMeta(); 
			im11.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Holy Rod");
			List<String> lore11 = new ArrayList<>();
			lore11.add("A sacred Holy rod!");
			if (args.length > 1) {
				int i;
				// Holy fallback 30, used both for unparsable input and for values below the floor
				// of 1.
				try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 30; }
		
				// For example, "0" gives TNT 0, Holy 30 and Fireball 0 from this branch, matching
				// the player branch.
				if(i < 1) {
					i = 30;
				}
				
				lore11.add(String.valueOf(i));
			}else {
				lore11.add("30");
			}
			im11.setLore(lore11);
			item11.setItemMeta(im11);
			p.getInventory().addItem(item11);
					
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a Holy rod appear in your pocket!");
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a Holy rod!");
	
			//				   |		|>FIRE ROD<|		|
			// 					\	   |				|		/
			//					 \	   \				/	   /
			//					  \		|>--------<|	  /
			//					   \					 /
			// 					    \ 					/
			//					     \				   / 
			//					      \				  /
			//					       |>--------<|
			
			ItemStack item111 = new ItemStack(Material.BLAZE_ROD);
			
			ItemMeta EnchantMeta111 = item111.getItemMeta();
			EnchantMeta111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item111.setItemMeta(EnchantMeta111);
			
			ItemMeta im111 = item111.getItemMeta(); 
			im111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Fire Rod");
			List<String> lore111 = new ArrayList<>();
			lore111.add("A sacred fire rod!");
			// The Fire Rod stays a single-line rod on the console path as well.
			im111.setLore(lore111);
			item111.setItemMeta(im111);
			p.getInventory().addItem(item111);
					
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a fire rod appear in your pocket!");
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a fire rod!");
	
			//				!		|>FIREBALL ROD<|		!
			// 					\	   !				!		/
			//					 \	   !				!	   /
			//					  \		|>------------<|	  /
			//					   \					 /
			// 					    \ 					/
			//					     \				   / 
			//					      \				  /
			//					       |>------------<|
      
			ItemStack item1111 = new ItemStack(Material.BLAZE_ROD);
			
			ItemMeta EnchantMeta1111 = item1111.getItemMeta();
			EnchantMeta1111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item1111.setItemMeta(EnchantMeta1111);
			
			ItemMeta im1111 = item1111.getItemMeta(); 
			im1111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Fireball Rod");
			List<String> lore1111 = new ArrayList<>();
			lore1111.add("A sacred fireball rod!");
			if (args.length > 1) {
				int i;
				// The Fireball fallback here is 2, separate from the TNT fallback of 5 and the
				// Holy fallback of 30.
				try { i = Integer.parseInt(args[1]); } catch (NumberFormatException e) { i = 2; }
	
				// Values from -1 upward are kept, so "-1" stays -1 while "-2" becomes 2.
				if(i < -1) {
					i = 2;
				}
				
				lore1111.add(String.valueOf(i));
			}else {
				lore1111.add("2");
			}
			im1111.setLore(lore1111);
			item1111.setItemMeta(im1111);
			p.getInventory().addItem(item1111);
					
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a fireball rod appear in your pocket!");
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a fireball rod!");
			
			//				   |		|>------------<|		|
			// 					\	   |				|		/
			//					 \	   \				/	   /
			//					  \		|>------------<|	  /
			//					   \					 /
			// 					    \ 					/
			//					     \				   / 
			//					      \				  /
			//					       |>------------<|
			
			ItemStack item11111 = new ItemStack(Material.BLAZE_ROD);
			
			ItemMeta EnchantMeta11111 = item11111.getItemMeta();
			EnchantMeta11111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item11111.setItemMeta(EnchantMeta11111);
			
			ItemMeta im11111 = item11111.getItemMeta(); 
			im11111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Water Rod");
			List<String> lore11111 = new ArrayList<>();
			lore11111.add("A sacred water rod!");
			// The Water Rod's lore is only its description, with no power line.
			im11111.setLore(lore11111);
			item11111.setItemMeta(im11111);
			
			p.getInventory().addItem(item11111);
					
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a water rod appear in your pocket!");
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a water rod!");
	  
			//				 ,! |>------------<| !,
			
			ItemStack item111111 = new ItemStack(Material.BLAZE_ROD);
			
			ItemMeta EnchantMeta111111 = item111111.getItemMeta();
			EnchantMeta111111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			item111111.setItemMeta(EnchantMeta111111);
			
			ItemMeta im111111 = item111111.getItemMeta(); 
			im111111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Lava Rod");
			List<String> lore111111 = new ArrayList<>();
			lore111111.add("A sacred lava rod!");
			
			im111111.setLore(lore111111);
			item111111.setItemMeta(im111111);
			// The Lava Rod is added to the named player's inventory, not to the sender's.
			p.getInventory().addItem(item111111);
					
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a lava rod appear in your pocket!");
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a lava rod!");
			
			ItemStack item1111111 = new ItemStack(Material.BOW);
			ItemStack item2 = new ItemStack(Material.ARROW);
			
			ItemMeta EnchantMeta1111111 = item1111111.getItemMeta();
			EnchantMeta1111111.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
			EnchantMeta1111111.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			EnchantMeta1111111.addEnchant(Enchantment.ARROW_KNOCKBACK, 32000, true);
			EnchantMeta1111111.addEnchant(Enchantment.ARROW_DAMAGE, 32000, true);
			EnchantMeta1111111.addEnchant(Enchantment.ARROW_FIRE, 32000, true);
			// The four 32000-level enchantments pass only because each call sets the flag to
			// ignore level limits.
			EnchantMeta1111111.addEnchant(Enchantment.DURABILITY, 32000, true);
			item1111111.setItemMeta(EnchantMeta1111111);
			
			ItemMeta im1111111 = item1111111.getItemMeta(); 
			im1111111.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Gun");
			List<String> lore1111111 = new ArrayList<>();
			lore1111111.add("Cop RP");
			lore1111111.add("I shot my dog");
			im1111111.setLore(lore1111111);
			item1111111.setItemMeta(im1111111);
			
			p.getInventory().addItem(item1111111);
			// The arrow stack is added after the bow as a separate call, so it stays a separate
			// stack.
			p.getInventory().addItem(item2);
					
			p.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You feel a gun appear in your pocket!");
			// The final confirmation to the sender also repeats args[0] as typed.
			sender.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "You have give " + args[0] + " a gun!");
			
			}else {
				
				//Sends message to sender explaining that when runnning command in console, add name after to give items to a player
				sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "Player must be slected to run command in console!");
				// Without a target there is no inventory to fill, so a non-player sender with no
				// arguments gets this message and no items are created.
				return true;
			}
			


		// Reached only after the non-player path gives the kit, so every path through the method
		// returns true.
		return true;
		}
	}


}
