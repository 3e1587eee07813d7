// Stand-in for the Bukkit type org.bukkit.entity.Fireball, as no registry here serves the Bukkit API.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Fireball extends Entity {
	void setShooter(ProjectileSource shooter);

	void setYield(float yield);
}
