// Stand-in for the Bukkit type org.bukkit.command.Command, as no registry here serves the Bukkit API.
package org.bukkit.command;

public abstract class Command {
}
