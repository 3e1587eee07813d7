// Stand-in for a Minecraft server (Bukkit, Spigot or Paper), as none can be had here. It does for
// RodsPlus what a server does and no more: reads plugin.yml, creates the main class, gives it the
// server and the declared commands and enables it; sends typed command lines to their executors and
// clicks to the @EventHandler methods; disables the plugin when it stops. It prints what a person
// on the server would see.
package standin.server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads its console a line at a time: "join NAME" or "join NAME op" (a player joins), "NAME: LINE"
 * (that player types /LINE), "NAME: click" (that player right-clicks with the item in hand),
 * "NAME: hold SLOT" (that player holds hotbar slot SLOT), "stop"; any other line the console types.
 */
public final class StandInServer implements Server, PluginManager {
	private static final Pattern PLAYER_LINE = Pattern.compile("(\\S+): (.+)");

	private final PrintStream out;
	private final StandInWorld world;
	private final ConsoleCommandSender console;
	private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		world = new StandInWorld(out);
		console = message -> out.println("[to console] " + message);
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.handle(line);
		}
		server.stop();
	}

	/** Loads the plugin that plugin.yml names and enables it. */
	public void load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand());
		}
		plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(this, commands);
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Carries out one console line; an error is shown and the server goes on. */
	public void handle(String line) {
		out.println("> " + line);
		String text = line.trim();
		Matcher typed = PLAYER_LINE.matcher(text);
		try {
			if (text.startsWith("join ")) {
				String[] words = text.split(" ");
				boolean op = words.length > 2 && words[2].equals("op");
				players.put(words[1].toLowerCase(), new StandInPlayer(words[1], op, world, out));
				out.println(words[1] + " joined" + (op ? " as an op" : ""));
			} else if (typed.matches()) {
				StandInPlayer player = players.get(typed.group(1).toLowerCase());
				String said = typed.group(2);
				if (player == null) {
					out.println("No player named " + typed.group(1) + " is online.");
				} else if (said.equals("click")) {
					callEvent(new PlayerInteractEvent(player));
				} else if (said.startsWith("hold ")) {
					player.getInventory().hold(Integer.parseInt(said.substring(5).trim()));
				} else {
					dispatch(player, said);
				}
			} else if (!text.isEmpty()) {
				dispatch(console, text);
			}
		} catch (Exception e) {
			out.println("Error in '" + line + "': " + (e instanceof InvocationTargetException ? e.getCause() : e));
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.put(method, listener);
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public int broadcastMessage(String message) {
		out.println("[broadcast] " + message);
		return players.size() + 1;
	}
}
