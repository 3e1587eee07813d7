// Stand-in for the Bukkit type org.bukkit.plugin.Plugin, as no registry here serves the Bukkit API.
package org.bukkit.plugin;

public interface Plugin {
}
