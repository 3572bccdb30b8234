// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.api;

import com.smartfoxserver.v2.entities.SFSRoomRemoveMode;

public class CreateRoomSettings
{
	public record RoomExtensionSettings(String id, String className) {}

	private String name;
	private int maxUsers;
	private boolean hidden;
	private String groupId;
	private SFSRoomRemoveMode autoRemoveMode;
	private RoomExtensionSettings extension;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getMaxUsers() { return maxUsers; }
	public void setMaxUsers(int maxUsers) { this.maxUsers = maxUsers; }
	/**
	 * Stored only; unlike the real class, this stub has no getters for hidden or group id.
	 */
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	public void setGroupId(String groupId) { this.groupId = groupId; }
	public SFSRoomRemoveMode getAutoRemoveMode() { return autoRemoveMode; }
	public void setAutoRemoveMode(SFSRoomRemoveMode autoRemoveMode) { this.autoRemoveMode = autoRemoveMode; }
	public RoomExtensionSettings getExtension() { return extension; }
	public void setExtension(RoomExtensionSettings extension) { this.extension = extension; }
}
