// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities;

public enum SFSRoomRemoveMode { WHEN_EMPTY }
