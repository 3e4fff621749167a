/*
 * Stand-in for the Bukkit server: starts in a root folder with its online players, loads the
 * plug-in that plugin.yml on the classpath names as a server does at start-up, and sends
 * broadcasts to every online player and the console.
 */
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.craftbukkit.command.ColouredConsoleSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final List<Player> players;
	private final ColouredConsoleSender console = new ColouredConsoleSender();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	
	public Server(File root, Player... onlinePlayers) throws IOException, ReflectiveOperationException
	{
		players = List.of(onlinePlayers);
		Bukkit.server = this;
		
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml"))
		{
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(new File(root, "plugins"), name), Logger.getLogger(name));
		plugin.onEnable();
	}
	
	public List<Player> getOnlinePlayers()
	{
		return players;
	}
	
	public ColouredConsoleSender getConsoleSender()
	{
		return console;
	}
	
	public BukkitScheduler getScheduler()
	{
		return scheduler;
	}
	
	public void broadcastMessage(String message)
	{
		for (Player player : players)
			player.sendMessage(message);
		console.sendMessage(message);
	}
}
