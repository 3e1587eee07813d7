// Stand-in for the Bukkit type org.bukkit.Material, as no registry here serves the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, GRASS_BLOCK, BLAZE_ROD, BOW, ARROW, FIRE, WATER, LAVA
}
