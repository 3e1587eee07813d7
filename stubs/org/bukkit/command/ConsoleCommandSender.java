// Stand-in for the Bukkit type org.bukkit.command.ConsoleCommandSender, as no registry here serves the Bukkit API.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
