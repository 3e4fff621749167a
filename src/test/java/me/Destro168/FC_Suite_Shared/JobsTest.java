/*
 * The jobs as the program joins them: the stand-in server of stubs/ loads the plug-in from
 * plugin.yml in a temporary folder, the public classes are called as a dependent plug-in calls
 * them, and what the players and the console receive is read back from standard output.
 */
package me.Destro168.FC_Suite_Shared;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JobsTest
{
	/**
	 * JUnit gives each test a fresh folder, so the plugins folder and profile files start out
	 * absent.
	 */
	@TempDir
	File root;
	private final PrintStream stdout = System.out;
	/**
	 * Players and the console print to System.out, so this buffer collects everything they are
	 * sent.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	
	@BeforeEach
	void startServer() throws Exception
	{
		// The stream is encoded as UTF-8 so that received() can decode the § chat codes the same
		// way.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		// A new Server per test replaces Bukkit.server and enables a new plug-in instance, so
		// FC_Suite_Shared.plugin points into this test's folder.
		server = new Server(root, new Player("Alice", "FC_Suite.admin"), new Player("Bob"));
	}
	
	@AfterEach
	void restoreOutput()
	{
		System.setOut(stdout);
	}
	
	private String received()
	{
		// The § characters take two bytes in UTF-8, so the buffer must be decoded with the charset
		// that encoded it.
		return out.toString(StandardCharsets.UTF_8);
	}
	
	@Test
	void serverLoadsAndEnablesThePluginFromPluginYml()
	{
		File dataFolder = new File(root, "plugins/FC_Suite_Shared");
		assertEquals(dataFolder, FC_Suite_Shared.plugin.getDataFolder());
		assertEquals(dataFolder.getAbsolutePath(), new SharedPlayerProfileManager("Alice").getConfigFolderPath());
	}
	
	@Test
	void broadcastSendsTheTaggedTextToEveryoneForCodesZeroAndOneOnly()
	{
		BroadcastLib broadcastLib = new BroadcastLib();
		assertTrue(broadcastLib.broadcast(0, "red"));
		assertTrue(broadcastLib.broadcast(1, "aqua"));
		// Code 2 still returns true, yet the expected output holds only two rounds. Each round
		// goes to the players in list order, then to the console.
		assertTrue(broadcastLib.broadcast(2, "nothing"));
		String red = FC_Suite_Shared.redTag + "red\n", aqua = FC_Suite_Shared.aquaTag + "aqua\n";
		assertEquals("Alice: " + red + "Bob: " + red + "Console: " + red + "Alice: " + aqua + "Bob: " + aqua + "Console: " + aqua, received());
	}
	
	@Test
	void broadcastToAdminsReachesOnlyTheGlobalAdmin()
	{
		assertTrue(new BroadcastLib().broadcastToAdmins("help"));
		// Bob and the console are missing from the output. Gray and italic come before the aqua
		// tag.
		assertEquals("Alice: " + ChatColor.GRAY + ChatColor.ITALIC + FC_Suite_Shared.aquaTag + "help\n", received());
	}
	
	@Test
	void fixedRepliesGoToThePlayerOrOnlyToTheConsole()
	{
		// List.of keeps argument order, so index 0 is Alice.
		MessageLib toAlice = new MessageLib(server.getOnlinePlayers().get(0));
		assertTrue(toAlice.successCommand());
		toAlice.errorInvalidCommand();
		toAlice.errorNoPermission();
		toAlice.errorPlayerNotOnline();
		MessageLib toConsole = new MessageLib(server.getConsoleSender());
		assertTrue(toConsole.errorPlayerNotFound());
		assertEquals("Alice: " + FC_Suite_Shared.aquaTag + "Successfully performed command!\n"
			+ "Alice: " + FC_Suite_Shared.redTag + "Invalid Command Usage.\n"
			+ "Alice: " + FC_Suite_Shared.redTag + "You do not have access to this command.\n"
			+ "Alice: " + FC_Suite_Shared.redTag + "Player is not online!\n"
			+ "Console: " + FC_Suite_Shared.redTag + "Player is not online!\n", received());
	}
	
	@Test
	void cmAndCm2StyleByCodeAndOtherCodesSendNothing()
	{
		MessageLib msgLib = new MessageLib(server.getConsoleSender());
		msgLib.cm(0, "a");
		msgLib.cm(6, "b");
		msgLib.cm(8, "c");
		msgLib.cm(98, "Title");
		msgLib.cm(99, "2");
		msgLib.cm(9, "none");
		// cm2 writes the key in gray italic followed by a colon, then the value in yellow for code
		// 0 or green for code 5. Code 6 sends nothing.
		msgLib.cm2(0, "Gold", "5");
		msgLib.cm2(5, "Level", "3");
		msgLib.cm2(6, "None", "0");
		assertEquals("Console: \u00a7aa\nConsole: \u00a77\u00a7ob\nConsole: \u00a7ec\n"
			+ "Console: \u00a7a.: \u00a7e\u00a7o\u00a7lTitle\u00a7a :.\n"
			+ "Console: \u00a7a.:\u00a7e RPG Mod Help! \u00a7a:. \u00a7ePage 2\n"
			+ "Console: \u00a77\u00a7oGold: \u00a7e5\nConsole: \u00a77\u00a7oLevel: \u00a7a3\n", received());
	}
	
	@Test
	void returnDateNamesEachUnitAndLeavesOutZeroOnes()
	{
		DateManager dates = new DateManager();
		// 3661 is 3600 + 60 + 1, and each unit of 1 is singular. With three or more units, "and"
		// precedes the last.
		assertEquals("1 hour, 1 minute, and 1 second.", dates.returnDate(3661L));
		assertEquals("2 days, 2 hours, 2 minutes, and 2 seconds.", dates.returnDate(180122L));
		// 86401 is 86400 + 1. With only two units, no "and" is used, and the zero hours and
		// minutes are left out.
		assertEquals("1 day, 1 second.", dates.returnDate(86401L));
		assertEquals("", dates.returnDate(0L));
	}
	
	@Test
	void profileSavesEachSetAndReadsTheFileOnlyWhenReloaded()
	{
		SharedPlayerProfileManager profile = new SharedPlayerProfileManager("Alice");
		// Before anything is set, the reads return 0, null, 0.0 and false.
		assertEquals(0L, profile.getLong("long"));
		assertNull(profile.getString("string"));
		assertEquals(0.0, profile.getDouble("double"));
		assertFalse(profile.getBoolean("boolean"));
		assertEquals(0, profile.getInt("int"));
		
		profile.set("long", 123456789012L);
		profile.set("string", "Mage");
		profile.set("double", 1.5);
		profile.set("boolean", true);
		profile.set("int", 7);
		// A second manager for the same name reads the file, which shows that each set was saved
		// at once.
		SharedPlayerProfileManager saved = new SharedPlayerProfileManager("Alice");
		assertEquals(123456789012L, saved.getLong("long"));
		assertEquals("Mage", saved.getString("string"));
		assertEquals(1.5, saved.getDouble("double"));
		assertTrue(saved.getBoolean("boolean"));
		assertEquals(7, saved.getInt("int"));
		
		saved.set("int", 8);
		// The first manager keeps its own copy until it is reloaded.
		assertEquals(7, profile.getInt("int"));
		profile.reloadCustomConfig();
		assertEquals(8, profile.getInt("int"));
	}
	
	@Test
	void reloadArgumentConfigReadsAndSavesInTheOtherFolder() throws IOException
	{
		File other = new File(root, "import");
		other.mkdirs();
		Files.writeString(new File(other, "Alice.yml").toPath(), "level: 5\n");
		SharedPlayerProfileManager profile = new SharedPlayerProfileManager("Alice");
		profile.reloadArgumentConfig(other.getPath());
		assertEquals(5, profile.getInt("level"));
		profile.set("class", "Mage");
		// The configuration root is a LinkedHashMap dumped in block style, so the new key follows
		// the loaded one.
		assertEquals("level: 5\nclass: Mage\n", Files.readString(new File(other, "Alice.yml").toPath()));
		// Nothing is written under the default data folder.
		assertFalse(new File(root, "plugins").exists());
	}
	
	@Test
	void clearRpgDataRemovesTheWholeBranchAndKeepsTheRest()
	{
		SharedPlayerProfileManager profile = new SharedPlayerProfileManager("Alice");
		profile.set("FC_Rpg.level", 5);
		// A dotted path creates any missing intermediate sections.
		profile.set("FC_Rpg.stats.strength", 3);
		profile.set("money", 2.5);
		profile.clearRpgData();
		SharedPlayerProfileManager saved = new SharedPlayerProfileManager("Alice");
		// Setting null removes the whole FC_Rpg section. Had it remained, getString would return
		// the map's text rather than null.
		assertNull(saved.getString("FC_Rpg"));
		assertEquals(2.5, saved.getDouble("money"));
	}
	
	@Test
	void anEmptyNameLogsSevereAndWritesNoFile()
	{
		List<LogRecord> records = new ArrayList<>();
		// The handler collects log records so that their level can be checked directly.
		Handler handler = new Handler()
		{
			public void publish(LogRecord record)
			{
				records.add(record);
			}
			
			public void flush()
			{
			}
			
			public void close()
			{
			}
		};
		Logger logger = FC_Suite_Shared.plugin.getLogger();
		logger.addHandler(handler);
		new SharedPlayerProfileManager("");
		// Logger.getLogger returns the same named logger in every test, so the handler is removed
		// straight away.
		logger.removeHandler(handler);
		// If nothing was logged, get(0) throws and the test fails.
		assertEquals(Level.SEVERE, records.get(0).getLevel());
		assertFalse(new File(root, "plugins").exists());
	}
}
