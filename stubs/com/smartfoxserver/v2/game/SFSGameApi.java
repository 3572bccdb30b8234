// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.game;

import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.Zone;
import com.smartfoxserver.v2.exceptions.SFSCreateRoomException;
import com.smartfoxserver.v2.extensions.SFSExtension;

public class SFSGameApi
{
	// The room joins the zone by its name; its extension, where the settings name one, is created and started.
	public Room createGame(Zone zone, CreateSFSGameSettings settings, User owner) throws SFSCreateRoomException
	{
		if (settings.getName() == null || zone.getRooms().containsKey(settings.getName()))
			throw new SFSCreateRoomException("A room named " + settings.getName() + " can't be created");
		Room room = new Room(settings);
		zone.getRooms().put(room.getName(), room);
		if (settings.getExtension() != null)
			room.setExtension(SFSExtension.create(settings.getExtension().className(), room));
		return room;
	}
}
