// Stand-in for the Bukkit type org.bukkit.entity.EntityType, as no registry here serves the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
	FIREBALL
}
