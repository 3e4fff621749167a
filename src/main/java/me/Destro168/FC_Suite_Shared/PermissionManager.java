/*
 * Answers permission questions about one player for every plug-in of the suite.
 */
package me.Destro168.FC_Suite_Shared;

import org.bukkit.entity.Player;

public class PermissionManager
{
	Player player;
	
	public PermissionManager(Player targetPlayer)
	{
		player = targetPlayer;
	}
	
	/**
	 * True when the player holds the suite's global admin node, FC_Suite.admin.
	 */
	public boolean isGlobalAdmin()
	{
		return player.hasPermission("FC_Suite.admin");
	}
}
