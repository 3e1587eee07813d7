package me.WelreNix.RodsPlus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CommandsTest extends ServerTest {
	private static final String[] GIVERS = {"gun", "lrod", "trod", "frod", "fbrod", "waterrod", "lavarod", "hrod", "all"};
	/**
	 * GIVERS plus fly and explode: the eleven commands that take a player name.
	 */
	private static final String[] NAMING = {"gun", "fly", "lrod", "trod", "frod", "fbrod", "waterrod", "lavarod", "hrod", "explode", "all"};
	/**
	 * The enchantments print in the order they were added, which the stub meta's LinkedHashMap
	 * keeps, so adding them in another order breaks this match.
	 */
	private static final String GUN = "BOW \"Gun\" lore [Cop RP, I shot my dog] enchantments {ARROW_INFINITE=1, VANISHING_CURSE=1,"
			+ " ARROW_KNOCKBACK=32000, ARROW_DAMAGE=32000, ARROW_FIRE=32000, DURABILITY=32000}";

	private static void assertSeen(String expected, String seen) {
		assertTrue(seen.contains(expected), () -> "expected \"" + expected + "\" in:\n" + seen);
	}

	@Test
	void enablingAndDisablingTellTheConsole() {
		// started also holds what load printed while enabling, because the capture is cleared only
		// inside run, after the join lines.
		assertSeen("[to console] [Rods+] Starting.", started);
		server.stop();
		assertSeen("[to console] [Rods+] Shutting Down.", run());
	}

	@Test
	void gunGivesTheBowAndAnArrow() {
		// Alex's inventory starts empty, so the bow takes slot 0 and the arrow slot 1.
		String seen = run("Steve: gun Alex");
		assertSeen("[Alex's inventory] slot 0: " + GUN, seen);
		assertSeen("[Alex's inventory] slot 1: ARROW", seen);
		assertSeen("[to Alex] You feel a gun appear in your pocket!", seen);
		assertSeen("[to Steve] You have give Alex a gun!", seen);
	}

	@Test
	void bcBroadcastsTheWordsFromPlayerAndConsole() {
		assertSeen("[broadcast] [Broadcast] hello there world", run("Steve: bc hello there world"));
		assertSeen("[broadcast] [Broadcast] from the console", run("bc from the console"));
	}

	@Test
	void flyTogglesFlightOnAndOff() {
		String seen = run("Steve: fly Alex");
		assertSeen("[Alex] flight allowed", seen);
		assertSeen("[to Alex] Fly Enabled!", seen);
		assertSeen("[to Steve] You have given flight to Alex!", seen);
		// The name is looked up in any case, yet the reply echoes it as typed.
		seen = run("fly alex");
		assertSeen("[Alex] flight not allowed", seen);
		assertSeen("[to Alex] Fly Disabled!", seen);
		assertSeen("[to console] You have removed flight from alex!", seen);
		assertSeen("[Steve] flight allowed", run("Steve: fly"));
	}

	/** From a player to another, from the console, and from a player to themselves with the default. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"lrod|Lighting Rod|A sacred lighting rod!||lighting rod",
			"trod|TNT Rod|A sacred TNT rod!, 4|A sacred TNT rod!, 5|TNT rod",
			"frod|Fire Rod|A sacred fire rod!||fire rod",
			"fbrod|Fireball Rod|A sacred fireball rod!, 4|A sacred fireball rod!, 2|fireball rod",
			"waterrod|Water Rod|A sacred water rod!||water rod",
			"lavarod|Lava Rod|A sacred lava rod!||lava rod",
			"hrod|Holy Rod|A sacred Holy rod!, 4|A sacred Holy rod!, 30|Holy rod"})
	void eachRodCommandGivesItsRod(String command, String name, String lore, String ownLore, String what) {
		// Columns split on | because the lore holds commas; an empty ownLore reaches the test as
		// null, for rods whose lore carries no power.
		String rod = "BLAZE_ROD \"" + name + "\" lore [";
		String curse = "] enchantments {VANISHING_CURSE=1}";
		String seen = run("Steve: " + command + " Alex 4");
		assertSeen("[Alex's inventory] slot 0: " + rod + lore + curse, seen);
		assertSeen("[to Alex] You feel a " + what + " appear in your pocket!", seen);
		assertSeen("[to Steve] You have give Alex a " + what + "!", seen);
		seen = run(command + " Alex 4");
		assertSeen("[Alex's inventory] slot 1: " + rod + lore + curse, seen);
		assertSeen("[to console] You have give Alex a " + what + "!", seen);
		seen = run("Steve: " + command);
		assertSeen("[Steve's inventory] slot 0: " + rod + (ownLore == null ? lore : ownLore) + curse, seen);
		assertFalse(seen.contains("You have give"), seen);
	}

	@Test
	void explodePrimesTntWithNoFuseAtThePlayer() {
		// Alex stands at 0.5, 64, 0.5, so the TNT appears at his feet, and only the sender is
		// told.
		String seen = run("Steve: explode Alex 3");
		assertEquals("> Steve: explode Alex 3\n[world] TNTPrimed at 0.50, 64.00, 0.50\n[world] TNTPrimed fuse 0\n"
				+ "[world] TNTPrimed yield 3.0\n[to Steve] Alex has exploded!\n", seen);
		seen = run("explode Alex");
		assertSeen("[world] TNTPrimed fuse 0", seen);
		assertFalse(seen.contains("yield"), seen);
		assertSeen("[to console] Alex has exploded!", seen);
	}

	@Test
	void allGivesNineItemsWithDefaultPowers() {
		String seen = run("Steve: all Alex");
		// Counts matches: split with limit -1 keeps trailing empty parts, so "a[X]b[X]" gives a, b
		// and an empty part, and 3 - 1 = 2.
		assertEquals(9, seen.split("\\[Alex's inventory\\]", -1).length - 1, seen);
		// The slots fix the order in which all gives its items, and the default powers are 5 for
		// TNT, 30 for Holy and 2 for Fireball.
		assertSeen("slot 1: BLAZE_ROD \"TNT Rod\" lore [A sacred TNT rod!, 5]", seen);
		assertSeen("slot 2: BLAZE_ROD \"Holy Rod\" lore [A sacred Holy rod!, 30]", seen);
		assertSeen("slot 4: BLAZE_ROD \"Fireball Rod\" lore [A sacred fireball rod!, 2]", seen);
		assertSeen("slot 7: " + GUN, seen);
		assertSeen("slot 8: ARROW", seen);
		assertSeen("[to Steve] You have give Alex a gun!", seen);
		seen = run("Steve: all");
		assertSeen("[Steve's inventory] slot 8: ARROW", seen);
		assertSeen("[Steve's inventory] slot 1: BLAZE_ROD \"TNT Rod\" lore [A sacred TNT rod!, 5]", seen);
	}

	@Test
	void aPowerArgumentSetsEachRodOfAllByItsOwnFloor() {
		// Power 0 is kept by the TNT and fireball rods, while the Holy rod falls back to 30, as in
		// trodHrodAndFbrodFallBackToTheirDefaultPower.
		String seen = run("all Alex 0");
		assertSeen("\"TNT Rod\" lore [A sacred TNT rod!, 0]", seen);
		assertSeen("\"Holy Rod\" lore [A sacred Holy rod!, 30]", seen);
		assertSeen("\"Fireball Rod\" lore [A sacred fireball rod!, 0]", seen);
		// A power that is not a number gives each rod its default, and the rest of the set follows.
		for (String line : new String[] {"Steve: all Alex x", "all Alex x"}) {
			seen = run(line);
			assertEquals(9, seen.split("\\[Alex's inventory\\]", -1).length - 1, seen);
			assertSeen("\"TNT Rod\" lore [A sacred TNT rod!, 5]", seen);
			assertSeen("\"Holy Rod\" lore [A sacred Holy rod!, 30]", seen);
			assertSeen("\"Fireball Rod\" lore [A sacred fireball rod!, 2]", seen);
		}
	}

	@Test
	void anUnknownPlayerNameIsReportedAndGetsNothing() {
		for (String command : NAMING) {
			for (String line : new String[] {"Steve: " + command + " Bob", command + " Bob", "Alex: " + command + " Bob"}) {
				String seen = run(line);
				// matches needs the whole output to be the echo and this one reply, so even Alex,
				// who lacks the permission, is told about the name and gets nothing else.
				assertTrue(seen.matches("> .*\n\\[to (Steve|Alex|console)\\] Player does not exist.\n"), seen);
			}
		}
	}

	@Test
	void aSenderWithoutThePermissionIsRefused() {
		for (String command : GIVERS) {
			for (String line : new String[] {"Alex: " + command, "Alex: " + command + " Steve"}) {
				String seen = run(line);
				assertFalse(seen.contains("inventory"), seen);
				assertSeen(command.equals("gun") ? "[to Alex] You are not valid" : "[to Alex] OP needed!", seen);
			}
		}
		// Each of these refusals is the only line printed.
		assertEquals("> Alex: bc hi\n[to Alex] OP needed!\n", run("Alex: bc hi"));
		assertEquals("> Alex: fly\n[to Alex] OP needed!\n", run("Alex: fly"));
		assertEquals("> Alex: fly Steve\n[to Alex] OP needed!\n", run("Alex: fly Steve"));
		assertEquals("> Alex: explode Steve\n[to Alex] OP needed!\n", run("Alex: explode Steve"));
	}

	@Test
	void theConsoleMustNameAPlayer() {
		for (String command : NAMING) {
			assertEquals("> " + command + "\n[to console] Player must be slected to run command in console!\n", run(command));
		}
		assertEquals("> bc\n", run("bc"));
		// Unlike the givers and fly, explode from a player with no name does not fall back to the
		// sender.
		assertEquals("> Steve: explode\n[to Steve] No player selected!\n", run("Steve: explode"));
	}

	@Test
	void trodHrodAndFbrodFallBackToTheirDefaultPower() {
		// Of x, -3, -1 and 99999999999, which is beyond int range, three give the default 5 and -1
		// is kept, so the TNT rod keeps powers from -1 up.
		String seen = run("trod Alex x", "trod Alex -3", "trod Alex -1", "Steve: trod Alex 99999999999");
		assertEquals(3, seen.split("lore \\[A sacred TNT rod!, 5\\]", -1).length - 1, seen);
		assertSeen("lore [A sacred TNT rod!, -1]", seen);
		// x, 0 and -1 give 30 while 1 is kept, so the Holy rod keeps powers from 1 up.
		seen = run("hrod Alex x", "hrod Alex 0", "Steve: hrod Alex -1", "hrod Alex 1");
		assertEquals(3, seen.split("lore \\[A sacred Holy rod!, 30\\]", -1).length - 1, seen);
		assertSeen("lore [A sacred Holy rod!, 1]", seen);
		seen = run("fbrod Alex x", "Steve: fbrod Alex x");
		assertEquals(2, seen.split("lore \\[A sacred fireball rod!, 2\\]", -1).length - 1, seen);
	}

	@Test
	void explodeTurnsASizeBelowZeroOrNoNumberIntoOne() {
		assertSeen("[world] TNTPrimed yield 1.0", run("explode Alex -5"));
		// Zero stays 0.0; only a size below zero or one that is not a number becomes 1.
		assertSeen("[world] TNTPrimed yield 0.0", run("explode Alex 0"));
		for (String line : new String[] {"explode Alex x", "Steve: explode Alex x"}) {
			String seen = run(line);
			assertSeen("[world] TNTPrimed yield 1.0", seen);
			assertSeen("Alex has exploded!", seen);
		}
	}
}
