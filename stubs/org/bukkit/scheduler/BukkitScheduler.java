/*
 * Stand-in for the Bukkit server: runs tasks after a delay in ticks of 50 ms, either on the
 * server's main thread or on another thread. Neither keeps the JVM alive.
 */
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler
{
	private final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor(BukkitScheduler::daemon);
	private final ScheduledExecutorService asyncThread = Executors.newSingleThreadScheduledExecutor(BukkitScheduler::daemon);
	
	private static Thread daemon(Runnable task)
	{
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		return thread;
	}
	
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long ticks)
	{
		mainThread.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}
	
	public void scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long ticks)
	{
		asyncThread.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}
}
