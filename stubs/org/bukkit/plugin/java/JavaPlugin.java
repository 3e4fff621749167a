/*
 * Stand-in for the Bukkit server: the base of a plug-in's main class, given its data folder and
 * logger by the server that loads it.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	private File dataFolder;
	private Logger logger;
	
	/**
	 * Called by the server when it loads the plug-in, before onEnable.
	 */
	public final void init(File pluginDataFolder, Logger pluginLogger)
	{
		dataFolder = pluginDataFolder;
		logger = pluginLogger;
	}
	
	@Override
	public File getDataFolder()
	{
		return dataFolder;
	}
	
	@Override
	public Logger getLogger()
	{
		return logger;
	}
}
