/*
 * Wraps one recipient, either a player or the colored console, and sends it colored chat lines.
 * Fixed success and error texts, numbered color styles in cm and key-value styles in cm2 all go
 * through sendTheMessage, which picks the recipient. Each instance targets exactly one of the two
 * fields, and the constructor used sets the other to null.
 */
package me.Destro168.FC_Suite_Shared;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.command.ColouredConsoleSender;
import org.bukkit.entity.Player;

public class MessageLib
{
	/**
	 * Recipient when built from a player, and null otherwise.
	 */
	Player player;
	/**
	 * Recipient when built from a console, and null otherwise.
	 */
	ColouredConsoleSender console;
	
	public MessageLib(Player targetPlayer)
	{
		player = targetPlayer;
		console = null;
	}
	
	public MessageLib(ColouredConsoleSender targetConsole)
	{
		console = targetConsole;
		player = null;
	}
	
	public boolean successCommand()
	{
		return sendTheMessage(FC_Suite_Shared.aquaTag + "Successfully performed command!");
	}
	
	public boolean errorInvalidCommand()
	{
		return sendTheMessage(FC_Suite_Shared.redTag + "Invalid Command Usage.");
	}
	
	public boolean errorNoPermission()
	{
		return sendTheMessage(FC_Suite_Shared.redTag + "You do not have access to this command.");
	}
	
	public boolean errorPlayerNotOnline()
	{
		return sendTheMessage(FC_Suite_Shared.redTag + "Player is not online!");
	}
	
	public boolean errorPlayerNotFound()
	{
		return sendTheMessage(FC_Suite_Shared.redTag + "Player is not online!");
	}
	
    /**
     * Picks a color prefix by code. Codes 0 to 8 are single styles, 98 wraps the text in ".: ...
     * :." markers, and 99 builds a help header followed by "Page " and the message. Any other code
     * sends nothing.
     */
    public void cm(int color, String message)
    {
        if(color == 0)
        {
            this.sendTheMessage(ChatColor.GREEN + message);
        }
        else if(color == 1)
        {
            this.sendTheMessage(ChatColor.GOLD + message);  
        }
        else if(color == 2)
        {
            this.sendTheMessage(ChatColor.BLUE + message);
        }
        else if(color == 3)
        {
            this.sendTheMessage(ChatColor.RED + message);
        }
        else if(color == 4)
        {
            this.sendTheMessage(ChatColor.DARK_GREEN + message);
        }
        else if(color == 5)
        {
            this.sendTheMessage(ChatColor.DARK_RED + message);
        }
        else if(color == 6)
        {
        	this.sendTheMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + message);
        }
        else if(color == 7)
	    {
	    	this.sendTheMessage(ChatColor.DARK_GRAY + message);
	    }
        else if(color == 8)
        {
        	this.sendTheMessage(ChatColor.YELLOW + message);
        }
        else if(color == 98)
        {
        	this.sendTheMessage(ChatColor.GREEN + ".: " + ChatColor.YELLOW + ChatColor.ITALIC + ChatColor.BOLD + message + ChatColor.GREEN + " :.");
        }
        else if(color == 99)
    	{
        	this.sendTheMessage(ChatColor.GREEN + ".:" + ChatColor.YELLOW + " RPG Mod Help! " + ChatColor.GREEN + ":. " + ChatColor.YELLOW + "Page " + message);
    	}
    }
	
	 /**
	  * Formats "key: value" with an italic colored key and a value in a different color; codes
	  * outside 0 to 5 send nothing.
	  */
	 public void cm2(int color, String key, String value)
	 {
		 if(color == 0)
		 {
			 this.sendTheMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + key + ": " + ChatColor.YELLOW + value);
		 }
		 else if(color == 1)
		 {
			 this.sendTheMessage(ChatColor.RED + "" + ChatColor.ITALIC + key + ": " + ChatColor.GREEN + value);
		 }
		 else if(color == 2)
		 {
			 this.sendTheMessage(ChatColor.RED + "" + ChatColor.ITALIC + key + ": " + ChatColor.YELLOW + value);
		 }
		 else if(color == 3)
		 {
			 this.sendTheMessage(ChatColor.DARK_GREEN + "" + ChatColor.ITALIC + key + ": " + ChatColor.GREEN + value);
		 }
		 else if(color == 4)
		 {
			 this.sendTheMessage(ChatColor.GOLD + "" + ChatColor.ITALIC + key + ": " + ChatColor.YELLOW + value);
		 }
		 else if(color == 5)
		 {
			 this.sendTheMessage(ChatColor.GRAY + "" + ChatColor.ITALIC +  key + ": " + ChatColor.GREEN + value);
		 }
	 }
	 
	/**
	 * Prefers the player over the console. When both are null the message is dropped, and the
	 * result is always true.
	 */
	private boolean sendTheMessage(String msg)
	{
		if(player != null)
		{
			player.sendMessage(msg);
		}
		else if(console != null)
		{
			console.sendMessage(msg);
		}
		
		return true;
	}
}
