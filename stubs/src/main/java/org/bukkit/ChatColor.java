// A stand-in for the Bukkit API (not the real thing): only what TinyEssentials calls.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	DARK_BLUE('1'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	// Turns altColorChar into '\u00A7' wherever a colour or format code follows it.
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}
}
