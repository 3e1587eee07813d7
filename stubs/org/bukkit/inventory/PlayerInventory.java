// Stand-in for the Bukkit type org.bukkit.inventory.PlayerInventory, as no registry here serves the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/** Puts each item in the first empty slot; returns, by argument index, those that did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
