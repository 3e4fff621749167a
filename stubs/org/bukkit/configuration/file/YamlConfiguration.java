/*
 * Stand-in for the Bukkit server: a configuration read from and written to YAML by snakeyaml.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	@Override
	protected String saveToString()
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}
	
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath()))
		{
			Map<String, Object> map = new Yaml().load(reader);
			if (map != null)
				config.root.putAll(map);
		}
		catch (IOException e)
		{
			// A missing or unreadable file gives an empty configuration.
		}
		return config;
	}
}
