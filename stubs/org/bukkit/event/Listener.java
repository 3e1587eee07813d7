// Stand-in for the Bukkit type org.bukkit.event.Listener, as no registry here serves the Bukkit API.
package org.bukkit.event;

public interface Listener {
}
