// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities;

import com.smartfoxserver.v2.api.CreateRoomSettings;
import com.smartfoxserver.v2.entities.variables.SFSRoomVariable;
import com.smartfoxserver.v2.extensions.SFSExtension;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class built from its creation settings here, while in the real host Room is an interface.
 */
public class Room
{
	private final CreateRoomSettings settings;
	private final List<User> users = new ArrayList<>();
	private final Map<String, SFSRoomVariable> variables = new HashMap<>();
	private final Set<SFSRoomSettings> flags = EnumSet.noneOf(SFSRoomSettings.class);
	private SFSExtension extension;
	private boolean active = true;

	public Room(CreateRoomSettings settings) { this.settings = settings; }

	public String getName() { return settings.getName(); }
	public int getMaxUsers() { return settings.getMaxUsers(); }
	public boolean isRemovedWhenEmpty() { return settings.getAutoRemoveMode() == SFSRoomRemoveMode.WHEN_EMPTY; }
	public List<User> getUserList() { return users; }
	public SFSRoomVariable getVariable(String name) { return variables.get(name); }
	public void setVariable(SFSRoomVariable variable) { variables.put(variable.getName(), variable); }
	public void setFlag(SFSRoomSettings flag, boolean on) { if (on) flags.add(flag); else flags.remove(flag); }
	public boolean isActive() { return active; }
	public void setActive(boolean active) { this.active = active; }
	public SFSExtension getExtension() { return extension; }
	public void setExtension(SFSExtension extension) { this.extension = extension; }
}
