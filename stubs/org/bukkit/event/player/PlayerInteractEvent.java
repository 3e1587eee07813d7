// Stand-in for the Bukkit type org.bukkit.event.player.PlayerInteractEvent, as no registry here serves the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A player's click with the item in hand. */
public class PlayerInteractEvent {
	private final Player player;

	public PlayerInteractEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
