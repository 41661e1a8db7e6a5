// A stand-in for the Bukkit API (not the real thing): only what TinyEssentials calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
