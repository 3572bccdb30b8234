// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities;

import com.smartfoxserver.v2.db.IDBManager;
import com.smartfoxserver.v2.extensions.SFSExtension;

import java.util.HashMap;
import java.util.Map;

/**
 * A class here, where the real Zone is an interface.
 */
public class Zone
{
	private final String name;
	private final IDBManager dbManager;
	private final Map<String, User> users = new HashMap<>();
	private final Map<String, Room> rooms = new HashMap<>();
	private SFSExtension extension;
	private int lastUserId;

	public Zone(String name, IDBManager dbManager)
	{
		this.name = name;
		this.dbManager = dbManager;
	}

	public String getName() { return name; }
	public IDBManager getDBManager() { return dbManager; }
	public SFSExtension getExtension() { return extension; }
	public void setExtension(SFSExtension extension) { this.extension = extension; }
	public int nextUserId() { return ++lastUserId; }
	public Map<String, User> getUsers() { return users; }
	public Map<String, Room> getRooms() { return rooms; }
}
