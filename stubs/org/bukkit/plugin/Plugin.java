/*
 * Stand-in for the Bukkit server: a plug-in as the server and its scheduler see it.
 */
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin
{
	File getDataFolder();
	
	Logger getLogger();
	
	void onEnable();
}
