// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.game;

import com.smartfoxserver.v2.api.CreateRoomSettings;

/**
 * Stores three settings but lacks SmartFoxServer's getters for them.
 */
public class CreateSFSGameSettings extends CreateRoomSettings
{
	private boolean gamePublic;
	private boolean leaveLastJoinedRoom;
	private int minPlayersToStartGame;

	public void setGamePublic(boolean gamePublic) { this.gamePublic = gamePublic; }
	public void setLeaveLastJoinedRoom(boolean leaveLastJoinedRoom) { this.leaveLastJoinedRoom = leaveLastJoinedRoom; }
	public void setMinPlayersToStartGame(int minPlayersToStartGame) { this.minPlayersToStartGame = minPlayersToStartGame; }
}
