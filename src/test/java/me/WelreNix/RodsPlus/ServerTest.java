package me.WelreNix.RodsPlus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;

import standin.server.StandInServer;

/**
 * Starts RodsPlus on the stand-in server from the real plugin.yml, with Steve an op and Alex a
 * player without permissions.
 */
abstract class ServerTest {
	private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
	protected StandInServer server;
	protected String started;

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(new PrintStream(seen, true, "UTF-8"));
		server.load();
		started = run("join Steve op", "join Alex");
	}

	/** Feeds console lines; returns what was printed since the last call, colour codes left out. */
	protected String run(String... lines) {
		for (String line : lines) {
			server.handle(line);
		}
		String text = new String(seen.toByteArray(), StandardCharsets.UTF_8).replaceAll("\u00A7.", "");
		seen.reset();
		return text;
	}
}
