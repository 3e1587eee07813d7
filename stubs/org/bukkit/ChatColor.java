// Stand-in for the Bukkit type org.bukkit.ChatColor, as no registry here serves the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), RED('c'), GOLD('6'), DARK_PURPLE('5'), GRAY('7'), AQUA('b'), GREEN('a'), WHITE('f'),
	BOLD('l'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
