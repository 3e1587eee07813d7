// Stand-in for the Bukkit type org.bukkit.entity.Player, as no registry here serves the Bukkit API.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

public interface Player extends CommandSender, ProjectileSource {
	boolean hasPermission(String name);

	PlayerInventory getInventory();

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	String getDisplayName();

	World getWorld();

	Location getLocation();

	Location getEyeLocation();

	/** The item in the held slot; an AIR item when the hand is empty, never null. */
	ItemStack getItemInHand();

	/**
	 * The first block along the line of sight that is not in transparent (null: only air), at
	 * most maxDistance blocks away, or the last block reached.
	 */
	Block getTargetBlock(Set<Material> transparent, int maxDistance);
}
