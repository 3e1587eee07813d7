// Stand-in for the Bukkit type org.bukkit.event.EventPriority, as no registry here serves the Bukkit API.
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}
