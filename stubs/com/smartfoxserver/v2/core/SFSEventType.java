// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.core;

public enum SFSEventType { USER_LOGIN, USER_JOIN_ZONE, USER_JOIN_ROOM, USER_LEAVE_ROOM, USER_DISCONNECT, ROOM_REMOVED }
