// Stand-in for the Bukkit type org.bukkit.enchantments.Enchantment, as no registry here serves the Bukkit API.
package org.bukkit.enchantments;

/**
 * toString gives the constant's name, which is how item descriptions print it.
 */
public abstract class Enchantment {
	public static final Enchantment VANISHING_CURSE = new Enchantment("VANISHING_CURSE") {};
	public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE") {};
	public static final Enchantment ARROW_KNOCKBACK = new Enchantment("ARROW_KNOCKBACK") {};
	public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE") {};
	public static final Enchantment ARROW_FIRE = new Enchantment("ARROW_FIRE") {};
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY") {};

	private final String name;

	protected Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
