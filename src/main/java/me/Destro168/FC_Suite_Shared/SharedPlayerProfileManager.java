/*
 * Keeps one YAML profile file per name in the plugin's data folder and loads it into memory when
 * the object is built. Each typed set writes a key into the in-memory configuration and then
 * rewrites the whole file. The getters read only the in-memory copy, so changes made to the file
 * by anything else are not seen until a reload. Setters and saves lock on the instance. When a
 * ConcurrentModificationException interrupts them, they reschedule themselves one tick later
 * instead of failing.
 */
package me.Destro168.FC_Suite_Shared;

import java.io.File;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Provided "file".yml editing tools.
 * 
 */

public class SharedPlayerProfileManager
{
	/**
	 * Taken from the shared static plugin reference when the object is created, so that reference
	 * must be set before any profile is built.
	 */
	private FC_Suite_Shared plugin = FC_Suite_Shared.plugin;
	private FileConfiguration config; // player file contents
    private File playerFile; // player .yml file
    /**
     * Base file name without the .yml extension; an empty name blocks both reload methods.
     */
    private String name;
    
    /**
     * Create player profile for the named file.
     * 
     * @param profileName Name of the file this profile references.
     */
    public SharedPlayerProfileManager(String profileName)
    {
    	name = profileName;
    	// Must be null before the reload so that reloadCustomConfig builds the path from the data
    	// folder.
    	playerFile = null;
    	
    	// Force reload config. Attempt to load file.
    	this.reloadCustomConfig();
    }
    
    public String getConfigFolderPath()
    {
    	return plugin.getDataFolder().getAbsolutePath();
    }
    
    /**
     * Only use this if you're importing a swath of files.
     * 
     * @param pluginDataFolderAbsolutePath
     */
    public void reloadArgumentConfig(String pluginDataFolderAbsolutePath)
    {
    	// With an empty name the method only logs, leaving the previous file and config in place.
    	if(name.equals(""))
    	{
    		plugin.getLogger().log(Level.SEVERE, "Player name not properly assigned in code.");
    		return;
    	}
    	
    	// Replaces the file path for good, so later saves and reloadCustomConfig calls use this
    	// folder rather than the data folder.
    	playerFile = new File(pluginDataFolderAbsolutePath, name + ".yml");
    	config = YamlConfiguration.loadConfiguration(playerFile);
    }
    
    /**
     * Reload everything. Only use this for initial loading.
     * 
     */
    public void reloadCustomConfig() 
    {
    	if(name.equals(""))
    	{
    		plugin.getLogger().log(Level.SEVERE, "Player name not properly assigned in code.");
    		return;
    	}
    	
    	// An existing path, including one set by reloadArgumentConfig, is kept; only the contents
    	// are read again.
    	if (playerFile == null) 
    	{
	        playerFile = new File(getConfigFolderPath(), name + ".yml");
        }

        // Loading a missing file gives an empty configuration rather than an error, so a new name
        // starts with no keys until the first save creates the file.
        config = YamlConfiguration.loadConfiguration(playerFile);
    }
    
    /**
     * Save the file.
     * 
     */
        
    public synchronized void saveCustomConfig() 
    {
    	// Skips saving when a reload never ran, for example because the name was empty.
    	if ((config == null) || (playerFile == null))
    	{
    		return;
    	}
    	
        try 
        {
            // Writes every key held in memory, not just the one that changed.
            config.save(playerFile);
        } 
        catch (IOException ex) 
        {
        	plugin.getLogger().log(Level.SEVERE, "Could not save config to " + playerFile, ex);
        }
        catch (ConcurrentModificationException e)
        {
        	// Retries after one tick on a scheduler thread off the main thread, unlike the
        	// setters, which retry on the main thread.
        	Bukkit.getScheduler().scheduleAsyncDelayedTask(plugin, new Runnable(){
            	  public void run(){
            		  saveCustomConfig();
            	  }
            	}, 1L);
        }
    }
    
    /**
     * Used when clearing rpg data.
     */
    public synchronized void clearRpgData()
    {
    	try
    	{
	    	// Setting the section to null removes the whole FC_Rpg branch and every key beneath
	    	// it.
	    	config.set("FC_Rpg", null);
	    	saveCustomConfig();
    	}
		catch (ConcurrentModificationException e)
		{
			// Uses the same retry pattern as the setters and runs this method again on the main
			// thread one tick later.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	        	  public void run(){
	        		  clearRpgData();
	        	  }
	        	}, 1L);	
		}
    }
        
    /**
     * Set a variable in the player file.
     * 
     * @param field Name of the value in the config playerFile.
     * @param x Value of variable you want to set.
     */
    
    public synchronized void set(final String field, final long x)
    {
    	// Writes and then saves. If the write throws a ConcurrentModificationException, the same
    	// field and value are written again on the main thread one tick later; the final
    	// parameters let the retry task capture them.
    	try
    	{
	    	config.set(field, x);
	    	saveCustomConfig();
    	}
		catch (ConcurrentModificationException e)
		{
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){			
	        	  public void run(){
	        		  set(field, x);
	        	  }
	        	}, 1L);	
		}
    }
    
    /**
     * Get a variable in the player file.
     * 
     * @param field Key of the value in the player file.
     */
    
    public Long getLong(String field)
    {
    	// Missing or non-numeric keys read as 0, so the boxed result is never null.
    	return config.getLong(field);
    }
    
    /**
     * Set a variable in the player file.
     * 
     * @param field Name of the value in the config playerFile.
     * @param x Value of variable you want to set.
     */
    
    public synchronized void set(final String field, final String x)
    {
    	try
    	{
	    	config.set(field, x);
	    	saveCustomConfig();
    	}
		catch (ConcurrentModificationException e)
		{
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){			
	        	  public void run(){
	        		  set(field, x);
	        	  }
	        	}, 1L);	
		}
    }
    
    /**
     * Get a variable in the player file.
     * 
     * @param field Key of the value in the player file.
     */
    
    public String getString(String field)
    {
    	// Returns null when the key is absent and no default exists.
    	return config.getString(field);
    }
    
    /**
     * Set a variable in the player file.
     * 
     * @param field Name of the value in the config playerFile.
     * @param x Value of variable you want to set.
     */
    
    public synchronized void set(final String field, final double x)
    {
    	try
    	{
	    	config.set(field, x);
	    	saveCustomConfig();
    	}
		catch (ConcurrentModificationException e)
		{
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){			
	        	  public void run(){
	        		  set(field, x);
	        	  }
	        	}, 1L);	
		}
    }
    
    /**
     * Get a variable in the player file.
     * 
     * @param field Key of the value in the player file.
     */
    
    public double getDouble(String field)
    {
    	// Absent keys read as 0.0.
    	return config.getDouble(field);
    }
    
    /**
     * Set a variable in the player file.
     * 
     * @param field Name of the value in the config playerFile.
     * @param x Value of variable you want to set.
     */
    
    public synchronized void set(final String field, final boolean x)
    {
    	try
    	{
    		config.set(field, x);
    		saveCustomConfig();
    	}
		catch (ConcurrentModificationException e)
		{
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){			
	        	  public void run(){
	        		  set(field, x);
	        	  }
	        	}, 1L);	
		}
    }
    
    /**
     * Get a variable in the player file.
     * 
     * @param field Key of the value in the player file.
     */
    
    public boolean getBoolean(String field)
    {
    	// Absent keys read as false.
    	return config.getBoolean(field);
    }
    
    /**
     * Set a variable in the player file.
     * 
     * @param field Name of the value in the config playerFile.
     * @param x Value of variable you want to set.
     */
    
    public synchronized void set(final String field, final int x)
    {
    	try
    	{
    		config.set(field, x);
    		saveCustomConfig();
    	}
		catch (ConcurrentModificationException e)
		{
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){			
	        	  public void run(){
	        		  set(field, x);
	        	  }
	        	}, 1L);	
		}
    }
    
    /**
     * Get a variable in the player file.
     * 
     * @param field Key of the value in the player file.
     */
    
    public int getInt(String field)
    {
    	// Absent keys read as 0.
    	return config.getInt(field);
    }
}
