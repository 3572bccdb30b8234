// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.exceptions;

public class SFSCreateRoomException extends SFSException
{
	public SFSCreateRoomException(String message) { super(message); }
}
