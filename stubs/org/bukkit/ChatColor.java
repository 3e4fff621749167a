/*
 * Stand-in for the Bukkit server: the chat colours and formats that the project uses, each
 * printing as its chat format code.
 */
package org.bukkit;

public enum ChatColor
{
	GREEN('a'), GOLD('6'), BLUE('9'), RED('c'), DARK_GREEN('2'), DARK_RED('4'), GRAY('7'),
	DARK_GRAY('8'), YELLOW('e'), AQUA('b'), ITALIC('o'), BOLD('l');
	
	private final char code;
	
	ChatColor(char formatCode)
	{
		code = formatCode;
	}
	
	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
