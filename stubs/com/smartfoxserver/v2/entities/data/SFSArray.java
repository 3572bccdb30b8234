// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.data;

import java.util.ArrayList;
import java.util.List;

public class SFSArray implements ISFSArray
{
	private final List<Object> data = new ArrayList<>();

	public static SFSArray newInstance() { return new SFSArray(); }

	/**
	 * Adds any object untyped, unlike the real typed array.
	 */
	public void add(Object value) { data.add(value); }

	public int size() { return data.size(); }
	public ISFSObject getSFSObject(int index) { return (ISFSObject) data.get(index); }
	public void addUtfString(String value) { add(value); }

	@Override
	public String toString() { return data.toString(); }
}
