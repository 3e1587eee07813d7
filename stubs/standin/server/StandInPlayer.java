// Stand-in for a player on a Minecraft server, as no Minecraft server can be had here.
package standin.server;

import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

/**
 * A player who stands at the spawn on the ground, looking down at the ground a few blocks ahead
 * (+z). An op holds every permission, as Bukkit gives undeclared permissions to ops; any other
 * player holds none.
 */
public final class StandInPlayer implements Player {
	private static final double EYE_HEIGHT = 1.62;
	private static final double SIGHT_STEP = 0.01;

	private final String name;
	private final boolean op;
	private final StandInWorld world;
	private final PrintStream out;
	private final Inventory inventory = new Inventory();
	private boolean allowFlight;

	StandInPlayer(String name, boolean op, StandInWorld world, PrintStream out) {
		this.name = name;
		this.op = op;
		this.world = world;
		this.out = out;
	}

	static String describe(ItemStack item) {
		if (item == null) {
			return "nothing";
		}
		if (!item.hasItemMeta()) {
			return item.getType().name();
		}
		ItemMeta meta = item.getItemMeta();
		return item.getType() + " \"" + meta.getDisplayName() + "\" lore " + meta.getLore() + " enchantments " + meta.getEnchants();
	}

	@Override
	public void sendMessage(String message) {
		out.println("[to " + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		out.println("[" + name + "] flight " + (flight ? "allowed" : "not allowed"));
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public World getWorld() {
		return world;
	}

	@Override
	public Location getLocation() {
		// A fixed spot at the spawn facing yaw 0 and pitch 45, unlike Bukkit, which gives where
		// the player is now.
		return new Location(world, 0.5, StandInWorld.GROUND, 0.5, 0, 45);
	}

	@Override
	public Location getEyeLocation() {
		return getLocation().add(0, EYE_HEIGHT, 0);
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack held = inventory.slots[inventory.held];
		return held != null ? held : new ItemStack(Material.AIR);
	}

	@Override
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Set<Material> seeThrough = transparent != null ? transparent : Collections.singleton(Material.AIR);
		Location sight = getEyeLocation();
		Vector step = sight.getDirection().multiply(SIGHT_STEP);
		Block block = sight.getBlock();
		for (int i = 0; i < maxDistance / SIGHT_STEP && seeThrough.contains(block.getType()); i++) {
			block = sight.add(step).getBlock();
		}
		return block;
	}

	/** 36 slots, 0 to 8 the hotbar; one item a slot. */
	public final class Inventory implements PlayerInventory {
		private final ItemStack[] slots = new ItemStack[36];
		private int held;

		@Override
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
			for (int i = 0; i < items.length; i++) {
				int slot = 0;
				// Takes the first empty slot without merging into a matching stack, unlike Bukkit,
				// which tops up similar stacks first.
				while (slot < slots.length && slots[slot] != null) {
					slot++;
				}
				if (slot == slots.length) {
					left.put(i, items[i]);
					out.println("[" + name + "'s inventory] no room for " + describe(items[i]));
				} else {
					slots[slot] = items[i];
					out.println("[" + name + "'s inventory] slot " + slot + ": " + describe(items[i]));
				}
			}
			return left;
		}

		public void hold(int slot) {
			if (slot < 0 || slot > 8) {
				throw new IllegalArgumentException("a hotbar slot is 0 to 8");
			}
			held = slot;
			out.println("[" + name + "] holds slot " + slot + ": " + describe(slots[slot]));
		}
	}
}
