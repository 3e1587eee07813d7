// Stand-in for the Bukkit type org.bukkit.entity.TNTPrimed, as no registry here serves the Bukkit API.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
	void setFuseTicks(int fuseTicks);

	void setYield(float yield);
}
