// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities;

import com.smartfoxserver.v2.entities.variables.UserVariable;

import java.util.HashMap;
import java.util.Map;

/**
 * A class here; in the real host User is an interface.
 */
public class User
{
	private final int id;
	private final String name;
	private final Map<String, UserVariable> variables = new HashMap<>();
	private final Map<Object, Object> properties = new HashMap<>();
	private int playerId;
	private Room room;

	public User(int id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public int getId() { return id; }
	public String getName() { return name; }
	public UserVariable getVariable(String name) { return variables.get(name); }
	public void setVariable(UserVariable variable) { variables.put(variable.getName(), variable); }
	public Object getProperty(Object key) { return properties.get(key); }
	public void setProperty(Object key, Object value) { properties.put(key, value); }
	public int getPlayerId() { return playerId; }
	public void setPlayerId(int playerId) { this.playerId = playerId; }
	public Room getLastJoinedRoom() { return room; }
	public void setLastJoinedRoom(Room room) { this.room = room; }
}
