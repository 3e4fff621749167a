/*
 * The example. It does the server's part, starting the stand-in server of stubs/ with two online
 * players (Alice a global admin, Bob not) so that it loads the plug-in from plugin.yml, then calls
 * each job once as a dependent plug-in would.
 */
import java.io.File;
import java.nio.file.Files;

import me.Destro168.FC_Suite_Shared.BroadcastLib;
import me.Destro168.FC_Suite_Shared.DateManager;
import me.Destro168.FC_Suite_Shared.FC_Suite_Shared;
import me.Destro168.FC_Suite_Shared.MessageLib;
import me.Destro168.FC_Suite_Shared.SharedPlayerProfileManager;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		// Alice is granted FC_Suite.admin, so she counts as a global admin. Bob is granted no
		// nodes.
		Player alice = new Player("Alice", "FC_Suite.admin");
		// Building the Server sets Bukkit.server, reads plugin.yml from the classpath, then
		// creates the main class and calls init and then onEnable. This must come first, because
		// FC_Suite_Shared.plugin is null until onEnable runs. The data folder becomes ./plugins/
		// followed by the name in plugin.yml.
		Server server = new Server(new File("."), alice, new Player("Bob"));
		System.out.println("== enabled, data folder " + FC_Suite_Shared.plugin.getDataFolder());
		
		BroadcastLib broadcastLib = new BroadcastLib();
		System.out.println("== broadcast with codes 0, 1 and 2");
		// JobsTest expects codes 0 and 1 to reach Alice, Bob and the console, with the red and
		// aqua tags respectively. Code 2 sends nothing.
		broadcastLib.broadcast(0, "Server restarts soon.");
		broadcastLib.broadcast(1, "Welcome!");
		broadcastLib.broadcast(2, "Nobody sees this.");
		System.out.println("== broadcastToAdmins");
		// JobsTest expects only Alice to receive this: Bob lacks FC_Suite.admin and the console
		// gets nothing.
		broadcastLib.broadcastToAdmins("Bob asked for help.");
		
		// The same replies are sent once to a player and once to the console sender, so both
		// routes show in the output.
		for (MessageLib msgLib : new MessageLib[] { new MessageLib(alice), new MessageLib(server.getConsoleSender()) })
		{
			System.out.println("== fixed replies, cm with codes 0 to 8, 98, 99, 100, cm2 with codes 0 to 6");
			msgLib.successCommand();
			msgLib.errorInvalidCommand();
			msgLib.errorNoPermission();
			msgLib.errorPlayerNotOnline();
			msgLib.errorPlayerNotFound();
			// JobsTest expects code 98 to frame the text as a title, code 99 to show it as a help
			// page number, and an unstyled code such as 9 to send nothing.
			for (int code : new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 98, 99, 100 })
				msgLib.cm(code, "style " + code);
			for (int code = 0; code <= 6; code++)
				msgLib.cm2(code, "key " + code, "value");
		}
		
		System.out.println("== returnDate");
		// 180122 is 2 days (172800), plus 2 hours (7200), plus 2 minutes (120), plus 2 seconds.
		// JobsTest expects 0 to give an empty string.
		for (long seconds : new long[] { 3661, 180122, 3601, 0 })
			System.out.println(seconds + " -> \"" + new DateManager().returnDate(seconds) + "\"");
		
		System.out.println("== profile Alice");
		SharedPlayerProfileManager profile = new SharedPlayerProfileManager("Alice");
		profile.set("FC_Rpg.level", 12);
		profile.set("FC_Rpg.experience", 123456789012L);
		profile.set("FC_Rpg.class", "Mage");
		profile.set("money", 10.5);
		profile.set("muted", true);
		// Each set is already saved to the file. Reloading reads that file back, so the printed
		// values are what was written.
		profile.reloadCustomConfig();
		System.out.println("read back: " + profile.getInt("FC_Rpg.level") + ", " + profile.getLong("FC_Rpg.experience") + ", "
			+ profile.getString("FC_Rpg.class") + ", " + profile.getDouble("money") + ", " + profile.getBoolean("muted"));
		profile.clearRpgData();
		File file = new File(profile.getConfigFolderPath(), "Alice.yml");
		System.out.println("after clearRpgData, " + file + ":\n" + Files.readString(file.toPath()));
		
		System.out.println("== import from plugins/Import, then a set saves there");
		// The relative path resolves against the working directory. Sets after this reload save
		// into that folder instead of the data folder.
		profile.reloadArgumentConfig("plugins/Import");
		profile.set("imported", true);
		System.out.println(Files.readString(new File("plugins/Import/Alice.yml").toPath()));
		
		System.out.println("== a profile with an empty name");
		// JobsTest expects a SEVERE log record and no file written.
		new SharedPlayerProfileManager("");
	}
}
