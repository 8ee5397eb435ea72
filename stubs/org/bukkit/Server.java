// Stand-in for the Bukkit server: the API the plug-in calls and the host that loads it,
// lets players join, dispatches their commands, fires events and runs scheduled tasks.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private final List<String> broadcasts = new ArrayList<>();
	private long tick;

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public ServicesManager getServicesManager() { return servicesManager; }

	public World getWorld(String name) { return worlds.get(name); }

	public World createWorld(String name) { return worlds.computeIfAbsent(name, n -> new World()); }

	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	public List<String> getBroadcasts() { return broadcasts; }

	/**
	 * Broadcasts reach no player's messages here, unlike Bukkit, which also sends them to online
	 * players.
	 */
	public void broadcastMessage(String message) {
		broadcasts.add(message);
		System.out.println(message);
	}

	public <T extends JavaPlugin> T addPlugin(String name, T plugin) {
		plugin.init(this, name, new File(folder, "plugins/" + name));
		pluginManager.addPlugin(plugin);
		return plugin;
	}

	/** Loads the plug-in whose plugin.yml is on the classpath, registers its commands and enables it. */
	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Object main = Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		JavaPlugin plugin = addPlugin((String) yml.get("name"), (JavaPlugin) main);
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		plugin.onEnable();
		return plugin;
	}

	public void join(Player player, Location at) {
		at.getWorld().addEntity(player, at);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/** Runs a player's command line, with or without its leading "/". */
	public void dispatch(Player player, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			player.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * Scheduling the same Runnable again moves its single pending run; Bukkit's scheduler would
	 * run every scheduled task.
	 */
	public void schedule(Runnable task, long delay) { tasks.put(task, tick + delay); }

	/** Advances the server by a number of ticks, running each task whose delay has passed. */
	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			List<Runnable> due = new ArrayList<>();
			tasks.entrySet().removeIf(task -> task.getValue() <= tick && due.add(task.getKey()));
			due.forEach(Runnable::run);
		}
	}

	/** The start: world "world", WorldGuard with no regions, Vault with its economy, the plug-in, and a player
	 * with every permission whose commands are the lines of standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("target/server"));
		World world = server.createWorld("world");
		server.addPlugin("WorldGuard", new WorldGuardPlugin());
		server.addPlugin("Vault", new JavaPlugin());
		server.getServicesManager().register(Economy.class, new Economy());
		server.load();
		Player player = new Player("Steve", "*");
		server.join(player, new Location(world, 0, 64, 0));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) server.dispatch(player, line);
		}
	}
}
