/*
 * The plug-in's main class, which the server creates from plugin.yml. Once enabled it is the
 * shared plugin reference that every profile takes, and it holds the tags put in front of chat
 * text.
 */
package me.Destro168.FC_Suite_Shared;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class FC_Suite_Shared extends JavaPlugin
{
	/**
	 * The enabled instance; null until the server enables the plug-in.
	 */
	public static FC_Suite_Shared plugin;
	public static String redTag = ChatColor.RED + "[FC] " + ChatColor.YELLOW;
	public static String aquaTag = ChatColor.AQUA + "[FC] " + ChatColor.YELLOW;
	
	@Override
	public void onEnable()
	{
		plugin = this;
	}
}
