// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.variables;

// A room's variable holds its value as a user's does.
public class SFSRoomVariable extends SFSUserVariable
{
	public SFSRoomVariable(String name, Object value) { super(name, value); }
}
