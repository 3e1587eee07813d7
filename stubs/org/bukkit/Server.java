// Stand-in for the Bukkit type org.bukkit.Server, as no registry here serves the Bukkit API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();

	/** The online player whose full name matches, in any case, or null. */
	Player getPlayerExact(String name);

	/** Sends the message to every player and the console; returns how many got it. */
	int broadcastMessage(String message);
}
