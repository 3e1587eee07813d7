// Stand-in for the Bukkit type org.bukkit.plugin.PluginManager, as no registry here serves the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
