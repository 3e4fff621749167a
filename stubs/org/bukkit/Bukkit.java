/*
 * Stand-in for the Bukkit server: static access to the running server, set when it starts.
 */
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit
{
	static Server server;
	
	public static Server getServer()
	{
		return server;
	}
	
	public static BukkitScheduler getScheduler()
	{
		return server.getScheduler();
	}
}
