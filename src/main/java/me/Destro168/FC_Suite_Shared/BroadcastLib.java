/*
 * Sends chat text either to every online player with a colored tag prefix or privately to each
 * online player whose permission check reports global admin.
 */
package me.Destro168.FC_Suite_Shared;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BroadcastLib
{
	public boolean broadcast(int color, String msg)
	{
		// Color codes other than 0 and 1 send nothing but still return true.
		if(color == 0)
			Bukkit.getServer().broadcastMessage(FC_Suite_Shared.redTag + msg);
		else if(color == 1)
			Bukkit.getServer().broadcastMessage(FC_Suite_Shared.aquaTag + msg);
		
		return true;
	}
	
	public boolean broadcastToAdmins(String msg)
	{
		for(Player staff : Bukkit.getServer().getOnlinePlayers())
		{
			PermissionManager perms = new PermissionManager(staff);
			if(perms.isGlobalAdmin())
			{
				MessageLib msgLib = new MessageLib(staff);
				msgLib.cm(6, FC_Suite_Shared.aquaTag + msg);
			}
		}
		return true;
	}
}
