/*
 * Stand-in for the Bukkit server (CraftBukkit's console): what it is sent is written to standard
 * output.
 */
package org.bukkit.craftbukkit.command;

public class ColouredConsoleSender
{
	public void sendMessage(String message)
	{
		System.out.println("Console: " + message);
	}
}
