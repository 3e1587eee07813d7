// Stand-in for the Bukkit type org.bukkit.command.CommandSender, as no registry here serves the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
