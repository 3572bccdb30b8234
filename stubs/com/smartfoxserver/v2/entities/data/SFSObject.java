// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.data;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

// Keys in the order they were put; its text is what the host prints of a message.
public class SFSObject implements ISFSObject
{
	private final Map<String, Object> data = new LinkedHashMap<>();

	public static SFSObject newInstance() { return new SFSObject(); }

	/**
	 * Stores any value as given; the real object wraps each value with its data type.
	 */
	public void put(String key, Object value) { data.put(key, value); }

	public Integer getInt(String key) { return (Integer) data.get(key); }
	public Boolean getBool(String key) { return (Boolean) data.get(key); }
	public String getUtfString(String key) { return (String) data.get(key); }
	@SuppressWarnings("unchecked")
	public Collection<Integer> getIntArray(String key) { return (Collection<Integer>) data.get(key); }
	public void putInt(String key, int value) { put(key, value); }
	public void putBool(String key, boolean value) { put(key, value); }
	public void putUtfString(String key, String value) { put(key, value); }
	public void putSFSArray(String key, ISFSArray value) { put(key, value); }
	public void putNull(String key) { put(key, null); }
	public void removeElement(String key) { data.remove(key); }

	@Override
	public String toString() { return data.toString(); }
}
