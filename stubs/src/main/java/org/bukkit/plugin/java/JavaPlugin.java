// A stand-in for the Bukkit API (not the real thing): only what TinyEssentials calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	// Set by the server that loads the plug-in.
	File dataFolder;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	// config.yml of the data folder, with the config.yml bundled in the plug-in as defaults.
	public FileConfiguration getConfig() {
		File file = new File(dataFolder, "config.yml");
		try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
			return new FileConfiguration(file.exists() ? Files.readString(file.toPath()) : "",
					new String(defaults.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Copies the bundled config.yml into the data folder unless a config.yml is there.
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
			dataFolder.mkdirs();
			Files.copy(defaults, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
