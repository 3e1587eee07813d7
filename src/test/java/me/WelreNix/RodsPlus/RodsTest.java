package me.WelreNix.RodsPlus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Steve stands at the spawn with his eyes at 0.5, 65.62, 0.5, looking along +z and 45 degrees down:
 * the ground block 0, 63, 2 is his target.
 */
class RodsTest extends ServerTest {
	private static final String FIREBALL = "[world] FIREBALL at 0.50, 64.77, 1.35\n[world] FIREBALL velocity 0.00, -1.41, 1.41\n"
			+ "[world] FIREBALL shooter Steve\n";

	/** Gives Steve the rod in slot 0, the slot he holds, and returns what one click shows. */
	private String click(String give) {
		run(give);
		return run("Steve: click").replace("> Steve: click\n", "");
	}

	@Test
	void lightingRodStrikesTheTarget() {
		assertEquals("[world] LightningStrike at 0.00, 63.00, 2.00\n", click("Steve: lrod"));
	}

	@Test
	void tntRodPrimesTntOfItsPowerAtTheTarget() {
		assertEquals("[world] TNTPrimed at 0.00, 63.00, 2.00\n[world] TNTPrimed fuse 0\n[world] TNTPrimed yield 4.0\n",
				click("Steve: trod Steve 4"));
	}

	@Test
	void fireballRodShootsAlongTheView() {
		assertEquals(FIREBALL + "[world] FIREBALL yield 3.0\n", click("Steve: fbrod Steve 3"));
	}

	@ParameterizedTest
	@CsvSource({"frod, FIRE", "waterrod, WATER", "lavarod, LAVA"})
	void fireWaterAndLavaRodsFillTheBlockAboveTheTarget(String command, Material placed) {
		assertEquals("[world] block 0, 64, 2 set to " + placed + "\n", click("Steve: " + command));
	}

	@Test
	void holyRodDoesItAllWithOnePower() {
		assertEquals("[world] LightningStrike at 0.00, 63.00, 2.00\n"
				+ "[world] TNTPrimed at 0.00, 63.00, 2.00\n[world] TNTPrimed fuse 0\n[world] TNTPrimed yield 7.0\n"
				+ FIREBALL + "[world] FIREBALL yield 7.0\n"
				// The fire then blocks the view and becomes the target of water and lava.
				+ "[world] block 0, 64, 2 set to FIRE\n[world] block 0, 65, 2 set to WATER\n[world] block 1, 64, 2 set to LAVA\n",
				click("Steve: hrod Steve 7"));
	}

	/** A block in the air that Steve's view meets on its -z side, with all six neighbours air. */
	private World floatingTarget() {
		World world = Bukkit.getPlayerExact("Steve").getWorld();
		world.getBlockAt(0, 65, 1).setType(Material.GRASS_BLOCK);
		return world;
	}

	@Test
	void eachClickTakesTheNextAirNeighbourInOrder() {
		floatingTarget();
		String seen = click("Steve: frod");
		seen += run("Steve: click", "Steve: click", "Steve: click", "Steve: click").replace("> Steve: click\n", "");
		assertEquals("[world] block 0, 66, 1 set to FIRE\n[world] block 1, 65, 1 set to FIRE\n[world] block -1, 65, 1 set to FIRE\n"
				+ "[world] block 0, 65, 2 set to FIRE\n[world] block 0, 65, 0 set to FIRE\n", seen);
	}

	@Test
	void holyRodPutsFireAboveWaterAtPlusXAndLavaAtMinusX() {
		World world = floatingTarget();
		click("Steve: hrod");
		assertEquals(Material.FIRE, world.getBlockAt(0, 66, 1).getType());
		assertEquals(Material.WATER, world.getBlockAt(1, 65, 1).getType());
		assertEquals(Material.LAVA, world.getBlockAt(-1, 65, 1).getType());
		assertEquals(Material.AIR, world.getBlockAt(0, 65, 2).getType());
	}

	@Test
	void aClickWithAnEmptyHandOrAnotherItemDoesNothing() {
		assertEquals("", click("Steve: hold 3"));
		run("Steve: gun", "Steve: hold 0");
		assertEquals("", run("Steve: click", "Steve: hold 1", "Steve: click").replaceAll("> .*\n|\\[Steve\\] holds .*\n", ""));
	}

	@Test
	void fireballRodFromTheConsoleWorks() {
		assertEquals(FIREBALL + "[world] FIREBALL yield 2.0\n", click("fbrod Steve"));
	}
}
