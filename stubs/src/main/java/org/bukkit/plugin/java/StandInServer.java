// A stand-in for a Bukkit server (not the real thing): it loads one plug-in and runs the commands
// that one player types, as `java -jar server.jar <plug-in jar> [permission node ...]`.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	// Creates the class that plugin.yml names, with its data folder in pluginsFolder, and enables it.
	public StandInServer(File jar, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
	}

	// Runs a typed line such as "/social 2" for a player holding the given nodes; returns what the player is sent.
	public List<String> type(String line, Collection<String> permissions) {
		return run(line, permissions::contains);
	}

	// Runs a line typed at the server console, which holds every node; returns what the console is sent.
	public List<String> console(String line) {
		return run(line, name -> true);
	}

	private List<String> run(String line, Predicate<String> holds) {
		List<String> messages = new ArrayList<>();
		CommandSender sender = new CommandSender() {
			public void sendMessage(String message) {
				messages.add(message);
			}

			public boolean hasPermission(String name) {
				return holds.test(name);
			}
		};
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		String label = words[0];
		String name = label.toLowerCase();
		Map<String, String> command = commands.get(name);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.get("usage").replace("<command>", label));
		}
		return messages;
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]).getAbsoluteFile();
		StandInServer server = new StandInServer(jar, jar.getParentFile());
		List<String> permissions = Arrays.asList(args).subList(1, args.length);
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line, permissions).forEach(out::println);
		}
		server.stop();
	}
}
