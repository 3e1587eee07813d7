// Stand-in for a Minecraft server's world, as no Minecraft server can be had here. It keeps blocks
// and entities and shows each change; explosions, fire spread, flowing liquids and the damage that
// lightning, TNT and fireballs do belong to the game engine and are not simulated.
package standin.server;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

/** One flat world: ground below y=64, air above, each changed block kept by position. */
public final class StandInWorld implements World {
	static final int GROUND = 64;

	private final PrintStream out;
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	StandInWorld(PrintStream out) {
		this.out = out;
	}

	/** Adding 0.0 shows -0.0 as 0.00. */
	static String xyz(double x, double y, double z) {
		return String.format(Locale.ROOT, "%.2f, %.2f, %.2f", x + 0.0, y + 0.0, z + 0.0);
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		return new StandInBlock(x, y, z);
	}

	@Override
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		return type.cast(new StandInEntity(type.getSimpleName(), location));
	}

	@Override
	public Entity spawnEntity(Location location, EntityType type) {
		return new StandInEntity(type.name(), location);
	}

	@Override
	public LightningStrike strikeLightning(Location location) {
		return new StandInEntity("LightningStrike", location);
	}

	private final class StandInBlock implements Block {
		private final int x;
		private final int y;
		private final int z;

		StandInBlock(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}

		private String key() {
			return x + ", " + y + ", " + z;
		}

		@Override
		public Location getLocation() {
			return new Location(StandInWorld.this, x, y, z, 0, 0);
		}

		@Override
		public Material getType() {
			Material type = blocks.get(key());
			return type != null ? type : y < GROUND ? Material.GRASS_BLOCK : Material.AIR;
		}

		@Override
		public void setType(Material type) {
			blocks.put(key(), type);
			out.println("[world] block " + key() + " set to " + type);
		}
	}

	/** Any entity the plugin makes: it keeps what is set on it and shows it. */
	private final class StandInEntity implements TNTPrimed, Fireball, LightningStrike {
		private final String kind;
		private Vector velocity;
		private int fuseTicks;
		private float yield;
		private ProjectileSource shooter;

		StandInEntity(String kind, Location location) {
			this.kind = kind;
			out.println("[world] " + kind + " at " + xyz(location.getX(), location.getY(), location.getZ()));
		}

		@Override
		public void setVelocity(Vector velocity) {
			this.velocity = velocity;
			out.println("[world] " + kind + " velocity " + xyz(velocity.getX(), velocity.getY(), velocity.getZ()));
		}

		@Override
		public void setFuseTicks(int fuseTicks) {
			this.fuseTicks = fuseTicks;
			out.println("[world] " + kind + " fuse " + fuseTicks);
		}

		@Override
		public void setYield(float yield) {
			this.yield = yield;
			out.println("[world] " + kind + " yield " + yield);
		}

		@Override
		public void setShooter(ProjectileSource shooter) {
			this.shooter = shooter;
			out.println("[world] " + kind + " shooter " + ((StandInPlayer) shooter).getDisplayName());
		}
	}
}
