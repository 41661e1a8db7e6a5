// A stand-in for the Bukkit API (not the real thing): only what TinyEssentials calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
