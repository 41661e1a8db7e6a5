/*
 * Checks the plug-in end to end. Each test starts a StandInServer from the compiled classes, types
 * commands as a player holding chosen permission nodes or as the console, and compares the
 * messages sent back. The first test restarts over the same folder to check that config.yml is
 * written once and then kept. The others derive expected output from plugin.yml and the bundled
 * config.yml.
 */
package me.FenteRex.TinyEssentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

// Each test loads the plug-in from its plugin.yml through the stand-in server, with a fresh plugins folder.
class MainTest {
	private static final File PLUGIN = new File("target/classes");
	private static final String NO_PERMISSION = "§4You don't have permission to execute this command !";

	@TempDir
	File plugins;

	@Test
	void firstStartWritesTheBundledConfigAndAnOwnersEditSurvivesRestart() throws Exception {
		// The first start should copy the bundled config.yml; Files.mismatch returns -1 only for
		// byte-identical files.
		new StandInServer(PLUGIN, plugins).stop();
		Path config = plugins.toPath().resolve("TinyEssentials/config.yml");
		assertEquals(-1, Files.mismatch(config, Path.of("src/main/resources/config.yml")));
		// Keys other than facebook now come from the bundled defaults through getConfig.
		Files.writeString(config, "facebook: facebook.com/Edited\n");
		StandInServer server = new StandInServer(PLUGIN, plugins);
		assertEquals(List.of("§6Facebook: §9facebook.com/Edited"), server.type("/facebook", List.of("tinyessentials.facebook")));
		// The second start must leave an existing config.yml as it is.
		assertEquals("facebook: facebook.com/Edited\n", Files.readString(config));
	}

	@Test
	void socialSendsEachHelpPageAloneAndTheUsageForAnythingElse() throws Exception {
		StandInServer server = new StandInServer(PLUGIN, plugins);
		// Each page must come back as one message naming an entry of that page, e.g. page "2"
		// mentions /developer.
		Map.of("1", "/instagram", "2", "/developer", "3", "/skype").forEach((page, entry) -> {
			List<String> answer = server.type("/social " + page, List.of());
			assertEquals(1, answer.size(), page);
			assertTrue(answer.get(0).contains(entry), answer.get(0));
		});
		// The second line is the plugin.yml usage, which run sends only when onCommand returns
		// false.
		List<String> noPage = server.type("/social", List.of());
		assertTrue(noPage.get(0).startsWith("§4Invalid arguments !"));
		assertEquals("/social [1|2|3]", noPage.get(1));
		// An unknown page gets the usage alone, with no error line.
		assertEquals(List.of("/social [1|2|3]"), server.type("/social 4", List.of()));
	}

	@Test
	void everyInfoCommandShowsOnlyItsConfigLineToAPlayerHoldingItsNodeAndToTheConsole() throws Exception {
		StandInServer server = new StandInServer(PLUGIN, plugins);
		Map<String, String> config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		Map<String, Map<String, ?>> pluginYml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String command : pluginYml.get("commands").keySet()) {
			// social answers with pages rather than one config line, so the test above covers it.
			if (command.equals("social")) {
				continue;
			}
			// For example, "ip" needs serverinfoplus.ip while "facebook" needs
			// tinyessentials.facebook.
			String node = (List.of("website", "ip", "headmod").contains(command) ? "serverinfoplus." : "tinyessentials.") + command;
			assertTrue(config.keySet().containsAll(List.of("p" + command, command)), command);
			// Joins the prefix key "p"+command with the value and turns every '&' into '§'.
			String line = (config.get("p" + command) + config.get(command)).replace('&', '§');
			assertEquals(List.of(line), server.type("/" + command, List.of(node)), command);
			assertEquals(List.of(line), server.console(command), command);
			List<String> denied = server.type("/" + command, List.of());
			// Without its node, headadmin answers with its usage instead of the permission
			// message.
			if (command.equals("headadmin")) {
				assertEquals(List.of("/headadmin"), denied);
			} else {
				assertEquals(NO_PERMISSION, denied.get(0), command);
			}
		}
	}
}
