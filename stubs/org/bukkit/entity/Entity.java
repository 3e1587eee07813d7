// Stand-in for the Bukkit type org.bukkit.entity.Entity, as no registry here serves the Bukkit API.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public interface Entity {
	void setVelocity(Vector velocity);
}
