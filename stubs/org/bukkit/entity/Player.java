/*
 * Stand-in for the Bukkit server: an online player with a name and the permission nodes granted
 * to it. What it is sent is printed on standard output behind its name.
 */
package org.bukkit.entity;

import java.util.Set;

public class Player
{
	private final String name;
	private final Set<String> permissions;
	
	public Player(String playerName, String... grantedNodes)
	{
		name = playerName;
		permissions = Set.of(grantedNodes);
	}
	
	public void sendMessage(String message)
	{
		System.out.println(name + ": " + message);
	}
	
	public boolean hasPermission(String node)
	{
		return permissions.contains(node);
	}
}
