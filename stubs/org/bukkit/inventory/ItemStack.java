// Stand-in for the Bukkit type org.bukkit.inventory.ItemStack, as no registry here serves the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps a material and, once setItemMeta runs, a meta of name, lore and enchantments.
 */
public class ItemStack {
	private final Material type;
	private Meta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** A copy: changes to it reach the item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		// Never null here, even for AIR, unlike Bukkit, which gives null for air.
		return meta == null ? new Meta() : meta.copy();
	}

	/** Keeps a copy of the meta. */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = ((Meta) itemMeta).copy();
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	private static final class Meta implements ItemMeta {
		private String displayName;
		private List<String> lore;
		private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

		Meta copy() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.setLore(lore);
			copy.enchants.putAll(enchants);
			return copy;
		}

		@Override
		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			enchants.put(enchantment, level);
			return true;
		}

		@Override
		public Map<Enchantment, Integer> getEnchants() {
			return new LinkedHashMap<Enchantment, Integer>(enchants);
		}

		@Override
		public void setDisplayName(String name) {
			displayName = name;
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore == null ? null : new ArrayList<String>(lore);
		}

		@Override
		public List<String> getLore() {
			return lore == null ? null : new ArrayList<String>(lore);
		}

		@Override
		public boolean hasLore() {
			return lore != null && !lore.isEmpty();
		}
	}
}
