// Stand-in for the Bukkit type org.bukkit.World, as no registry here serves the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public interface World {
	Block getBlockAt(int x, int y, int z);

	<T extends Entity> T spawn(Location location, Class<T> type);

	Entity spawnEntity(Location location, EntityType type);

	LightningStrike strikeLightning(Location location);
}
