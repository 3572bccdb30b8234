// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.api;

import com.smartfoxserver.bitswarm.sessions.ISession;
import com.smartfoxserver.v2.core.SFSEventParam;
import com.smartfoxserver.v2.core.SFSEventType;
import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.Zone;
import com.smartfoxserver.v2.entities.variables.SFSRoomVariable;
import com.smartfoxserver.v2.entities.variables.UserVariable;
import com.smartfoxserver.v2.exceptions.SFSException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public class SFSApi
{
	// A client sends its password as the MD5 hex of its session's hash id followed by the password.
	public static String md5(String text)
	{
		try
		{
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
		}
		catch (NoSuchAlgorithmException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	public boolean checkSecurePassword(ISession session, String dbPass, String encryptedPass)
	{
		return md5(session.getHashId() + dbPass).equals(encryptedPass);
	}

	public void setUserVariables(User user, List<UserVariable> variables)
	{
		variables.forEach(user::setVariable);
	}

	public void setRoomVariables(User user, Room room, List<SFSRoomVariable> variables)
	{
		variables.forEach(room::setVariable);
	}

	// A user is in one room at a time; in a game room each player gets the lowest free player id from 1.
	public void joinRoom(Zone zone, User user, Room room) throws SFSException
	{
		if (room == null)
			throw new SFSException("No such room");
		if (room.getUserList().size() >= room.getMaxUsers())
			throw new SFSException("Room " + room.getName() + " is full");
		leaveRoom(zone, user, SFSEventType.USER_LEAVE_ROOM);
		user.setPlayerId(IntStream.iterate(1, id -> id + 1)
			.filter(id -> room.getUserList().stream().noneMatch(u -> u.getPlayerId() == id)).findFirst().getAsInt());
		room.getUserList().add(user);
		user.setLastJoinedRoom(room);
		dispatch(room, SFSEventType.USER_JOIN_ROOM, user);
	}

	// The user is out of the room before the event fires; the last one out removes a room that goes when empty.
	public void leaveRoom(Zone zone, User user, SFSEventType event) throws SFSException
	{
		Room room = user.getLastJoinedRoom();
		if (room == null)
			return;
		room.getUserList().remove(user);
		user.setLastJoinedRoom(null);
		user.setPlayerId(0);
		boolean removed = room.getUserList().isEmpty() && room.isRemovedWhenEmpty();
		if (removed)
		{
			room.setActive(false);
			zone.getRooms().remove(room.getName());
		}
		dispatch(room, event, user);
		if (removed)
			dispatch(room, SFSEventType.ROOM_REMOVED, null);
	}

	private void dispatch(Room room, SFSEventType event, User user) throws SFSException
	{
		if (room.getExtension() != null)
			room.getExtension().handleServerEvent(event, user == null ? param -> null : Map.of(SFSEventParam.USER, user)::get);
	}
}
