// Stand-in for Bukkit's JavaPlugin: its server, data folder, logger, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {}

	public String getName() { return name; }

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	/**
	 * A plain named logger, without the plug-in name prefix Bukkit's logger adds.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }

	/**
	 * Returns the server's command without Bukkit's check that this plug-in owns it.
	 */
	public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }

	/** The data folder's config.yml, with the jar's config.yml for the keys it lacks. */
	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"), defaultConfig());
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		file.getParentFile().mkdirs();
		try (InputStream in = defaultConfig()) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private InputStream defaultConfig() { return getClass().getClassLoader().getResourceAsStream("config.yml"); }
}
