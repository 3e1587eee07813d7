// Stand-in for the Bukkit type org.bukkit.block.Block, as no registry here serves the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
	Location getLocation();

	Material getType();

	void setType(Material type);
}
