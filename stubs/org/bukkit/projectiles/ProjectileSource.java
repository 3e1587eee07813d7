// Stand-in for the Bukkit type org.bukkit.projectiles.ProjectileSource, as no registry here serves the Bukkit API.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
