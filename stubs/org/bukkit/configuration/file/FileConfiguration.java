/*
 * Stand-in for the Bukkit server: nested sections of values addressed by dotted paths such as
 * "FC_Rpg.level", saved whole to a file in the format of the subclass.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration
{
	protected final Map<String, Object> root = new LinkedHashMap<>();
	
	/**
	 * A null value removes the key, or the whole section beneath it.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++)
		{
			if (!(section.get(keys[i]) instanceof Map))
			{
				if (value == null)
					return;
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null)
			section.remove(keys[keys.length - 1]);
		else
			section.put(keys[keys.length - 1], value);
	}
	
	private Object get(String path)
	{
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	
	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	public int getInt(String path)
	{
		return get(path) instanceof Number number ? number.intValue() : 0;
	}
	
	public long getLong(String path)
	{
		return get(path) instanceof Number number ? number.longValue() : 0;
	}
	
	public double getDouble(String path)
	{
		return get(path) instanceof Number number ? number.doubleValue() : 0;
	}
	
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
	
	public void save(File file) throws IOException
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), saveToString());
	}
	
	protected abstract String saveToString();
}
