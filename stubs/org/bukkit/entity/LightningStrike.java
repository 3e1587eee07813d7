// Stand-in for the Bukkit type org.bukkit.entity.LightningStrike, as no registry here serves the Bukkit API.
package org.bukkit.entity;

public interface LightningStrike extends Entity {
}
