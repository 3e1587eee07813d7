// Stand-in for the Bukkit type org.bukkit.command.CommandExecutor, as no registry here serves the Bukkit API.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
