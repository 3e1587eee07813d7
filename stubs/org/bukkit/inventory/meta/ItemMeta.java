// Stand-in for the Bukkit type org.bukkit.inventory.meta.ItemMeta, as no registry here serves the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

	Map<Enchantment, Integer> getEnchants();

	void setDisplayName(String name);

	String getDisplayName();

	void setLore(List<String> lore);

	/** A copy of the lore, or null when there is none. */
	List<String> getLore();

	boolean hasLore();
}
