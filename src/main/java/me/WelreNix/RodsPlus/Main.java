/*
 * Registers twelve command executors and one interaction listener for a Bukkit plugin, then turns
 * clicks with a blaze rod into world effects chosen by the rod's lore text. On enable, each
 * command name is bound to its executor and a console message is sent; on disable, a second
 * message is sent. On every interact event the listener reads the held item and finds the first
 * known lore phrase. Depending on the phrase, it strikes lightning, spawns instant TNT or a
 * fireball, or places fire, water or lava beside the block the player looks at, up to 200 blocks
 * away. Explosion size is read from the second lore line.
 */
package me.WelreNix.RodsPlus;

import me.WelreNix.RodsPlus.Commands.AllCommand;
import me.WelreNix.RodsPlus.Commands.BcCommand;
import me.WelreNix.RodsPlus.Commands.ExplodeCommand;
import me.WelreNix.RodsPlus.Commands.FBrodCommand;
import me.WelreNix.RodsPlus.Commands.FlyCommand;
import me.WelreNix.RodsPlus.Commands.FrodCommand;
import me.WelreNix.RodsPlus.Commands.GunCommand;
import me.WelreNix.RodsPlus.Commands.HrodCommand;
import me.WelreNix.RodsPlus.Commands.LavarodCommand;
import me.WelreNix.RodsPlus.Commands.LrodCommand;
import me.WelreNix.RodsPlus.Commands.TrodCommand;
import me.WelreNix.RodsPlus.Commands.WaterrodCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point: the server calls onEnable and onDisable, and the class keeps no fields or
 * state of its own.
 */
public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable(){
		// The listener is a non-static inner class, so it is built from this instance; registering
		// it here makes onPlayerInteract receive events for as long as the plugin is enabled.
		getServer().getPluginManager().registerEvents(new eventMethods(this), this);
		// Each name passed to getCommand must be declared in the plugin description; Bukkit
		// returns null for an unknown name, and the chained setExecutor call would then throw and
		// stop the rest of onEnable.
		getCommand("gun").setExecutor(new GunCommand());
		getCommand("bc").setExecutor(new BcCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("lrod").setExecutor(new LrodCommand());
		getCommand("trod").setExecutor(new TrodCommand());
		getCommand("frod").setExecutor(new FrodCommand());
		getCommand("fbrod").setExecutor(new FBrodCommand());
		getCommand("waterrod").setExecutor(new WaterrodCommand());
		getCommand("lavarod").setExecutor(new LavarodCommand());
		getCommand("hrod").setExecutor(new HrodCommand());
		getCommand("explode").setExecutor(new ExplodeCommand());
		getCommand("all").setExecutor(new AllCommand());
		// Colour codes give an aqua tag, a white bracket and green status text; onDisable uses the
		// same layout in red.
		Bukkit.getServer().getConsoleSender().sendMessage("[" + ChatColor.AQUA + "Rods+" +ChatColor.WHITE+ "] "+ChatColor.GREEN+"Starting.");
	}
	
	
	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage("[" + ChatColor.AQUA + "Rods+" +ChatColor.WHITE+ "] "+ChatColor.RED+"Shutting Down.");
	}
	
	/**
	 * Holds the single interaction handler; it keeps no state, so each event is handled only from
	 * the player and the item held at that moment.
	 */
	public class eventMethods implements Listener{
		public eventMethods(Main m) {
			
		}
		@EventHandler(priority=EventPriority.NORMAL)
		public void onPlayerInteract(PlayerInteractEvent e){
			Player p = e.getPlayer();
			// Only a blaze rod that has lore qualifies; checking hasItemMeta and hasLore first
			// keeps getLore from being read when there is none. No click type or action is
			// checked, so any interact event with such a rod passes.
			if(p.getItemInHand().getType() == Material.BLAZE_ROD
					&& p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasLore()){
				// Phrases are matched with contains, so a phrase may sit on any lore line, and the
				// else-if chain means the first phrase in this order wins if a rod carries
				// several.
				if(p.getItemInHand().getItemMeta().getLore().contains("A sacred lighting rod!")){
					// A null set passed to getTargetBlock treats only air as see-through, and the
					// search along the player's view stops at 200 blocks.
					p.getWorld().strikeLightning(p.getTargetBlock(null, 200).getLocation());
				}
				else if(p.getItemInHand().getItemMeta().getLore().contains("A sacred TNT rod!")){
					TNTPrimed tnt = p.getWorld().spawn(p.getTargetBlock(null, 200).getLocation(), TNTPrimed.class);
					// A fuse of zero makes the TNT go off without the usual delay.
					tnt.setFuseTicks(0);
					// Lore index 1 gets an F suffix before parsing, so a second line of 4 becomes
					// 4F and parses to 4.0. With fewer than two lore lines this throws
					// IndexOutOfBoundsException, and a non-numeric line throws
					// NumberFormatException. Either way the TNT has already been spawned and keeps
					// its default yield.
					tnt.setYield(Float.parseFloat(p.getItemInHand().getItemMeta().getLore().get(1)+"F"));
				}
				else if(p.getItemInHand().getItemMeta().getLore().contains("A sacred fireball rod!")){
					 Location eye = p.getEyeLocation();
			            // Location.add changes eye in place and returns it, so loc and eye are one
			            // object, moved 1.2 blocks ahead along the look direction, clear of the
			            // player's head.
			            Location loc = eye.add(eye.getDirection().multiply(1.2));
			            Fireball fireball = (Fireball) loc.getWorld().spawnEntity(loc, EntityType.FIREBALL);
			            // loc still carries the eye's yaw and pitch, so the velocity is the look
			            // direction scaled to length 2.
			            fireball.setVelocity(loc.getDirection().normalize().multiply(2));
			            fireball.setShooter(p);
			            // Same lore-based yield as the TNT rod; if parsing fails here, the
			            // fireball is already in flight with its default yield.
			            fireball.setYield(Float.parseFloat(p.getItemInHand().getItemMeta().getLore().get(1)+"F"));
				}
				else if(p.getItemInHand().getItemMeta().getLore().contains("A sacred fire rod!")){
					// Each getTargetBlock call traces the ray again, and getLocation returns a new
					// Location, so every add offset starts from the target block itself.
					// Neighbours are tried in the order above, +x, -x, +z, -z, below, and only the
					// first air block gets fire; if none is air, nothing is placed.
					if(p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().setType(Material.FIRE);
					}
				}
				else if(p.getItemInHand().getItemMeta().getLore().contains("A sacred water rod!")){
					// Same neighbour search as the fire rod, placing water instead.
					if(p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().setType(Material.WATER);
					}
				}
				else if(p.getItemInHand().getItemMeta().getLore().contains("A sacred lava rod!")){
					// Same neighbour search again, placing lava.
					if(p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().setType(Material.LAVA);
					}
				}
				else if(p.getItemInHand().getItemMeta().getLore().contains("A sacred Holy rod!")){
					// The holy rod combines every effect: lightning, then instant TNT and a
					// fireball sharing one parsed yield, then one fire, one water and one lava
					// block.
					p.getWorld().strikeLightning(p.getTargetBlock(null, 200).getLocation());
					TNTPrimed tnt = p.getWorld().spawn(p.getTargetBlock(null, 200).getLocation(), TNTPrimed.class);
					tnt.setFuseTicks(0);
					// Parsed once and reused for the fireball; a bad lore line throws after the
					// lightning and TNT have already happened, so nothing below runs.
					float yield = Float.parseFloat(p.getItemInHand().getItemMeta().getLore().get(1)+"F");
					tnt.setYield(yield);
					Location eye = p.getEyeLocation();
		            Location loc = eye.add(eye.getDirection().multiply(1.2));
		            Fireball fireball = (Fireball) loc.getWorld().spawnEntity(loc, EntityType.FIREBALL);
		            fireball.setVelocity(loc.getDirection().normalize().multiply(2));
		            fireball.setShooter(p);
		            fireball.setYield(yield);
					if(p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().setType(Material.FIRE);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().setType(Material.FIRE);
					}
					// This search runs after the fire is placed, so the fire block no longer
					// counts as air. If all six neighbours were empty and the re-traced ray still
					// ends on the same block, fire goes above, water to +x and, in the next
					// search, lava to -x.
					if(p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().setType(Material.WATER);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().setType(Material.WATER);
					}
					// Lava takes the first air neighbour left after fire and water; if fewer than
					// three neighbours were air, the later blocks are not placed.
					if(p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,1,0).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(1,0,0).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(-1,0,0).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,1).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,0,-1).getBlock().setType(Material.LAVA);
					}
					else if(p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().getType() == Material.AIR){
						p.getTargetBlock(null, 200).getLocation().add(0,-1,0).getBlock().setType(Material.LAVA);
					}
				}
			}
		}
	}
}
