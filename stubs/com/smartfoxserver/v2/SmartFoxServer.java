// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2;

import com.smartfoxserver.bitswarm.sessions.ISession;
import com.smartfoxserver.v2.api.APIManager;
import com.smartfoxserver.v2.api.SFSApi;
import com.smartfoxserver.v2.core.SFSEventParam;
import com.smartfoxserver.v2.core.SFSEventType;
import com.smartfoxserver.v2.db.SFSDBManager;
import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.Zone;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.entities.managers.ZoneManager;
import com.smartfoxserver.v2.entities.variables.SFSUserVariable;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.extensions.SFSExtension;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SmartFoxServer
{
	private static final SmartFoxServer instance = new SmartFoxServer();
	private final ZoneManager zoneManager = new ZoneManager();
	private final APIManager apiManager = new APIManager();

	public static SmartFoxServer getInstance() { return instance; }
	public ZoneManager getZoneManager() { return zoneManager; }
	public APIManager getAPIManager() { return apiManager; }

	// The start: the zone named by the zone extension UVShell, with that extension, and client
	// messages read from standard input, one a line; what comes back is printed.
	public static void main(String[] args) throws Exception
	{
		Class<?> extensionClass = Class.forName("UVShell");
		Zone zone = new Zone((String) extensionClass.getField("ZONE").get(null), new SFSDBManager());
		instance.zoneManager.addZone(zone);
		zone.setExtension(SFSExtension.create(extensionClass.getName(), null));
		// Unlike the real host, which takes clients over the network, this reads each client
		// message as a text line from standard input and prints the replies.
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; )
		{
			String[] words = line.trim().split("\\s+");
			try
			{
				if (!words[0].isEmpty())
					instance.receive(zone, words);
			}
			catch (Exception ex)
			{
				System.out.println(ex.getMessage());
			}
		}
	}

	// login NAME [PASSWORD] | NAME vars key=value ... | NAME join ROOM | NAME leave | NAME disconnect | NAME COMMAND key=value ...
	private void receive(Zone zone, String[] words) throws SFSException
	{
		SFSApi api = apiManager.getSFSApi();
		if (words[0].equals("login"))
		{
			login(zone, words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : "");
			return;
		}
		User user = zone.getUsers().get(words[0]);
		if (user == null)
			throw new SFSException(words[0] + " is not logged in");
		Map<String, Object> values = new LinkedHashMap<>();
		for (String word : Arrays.copyOfRange(words, Math.min(2, words.length), words.length))
		{
			String[] pair = word.split("=", 2);
			values.put(pair[0], value(pair[pair.length - 1]));
		}
		String command = words.length > 1 ? words[1] : "";
		switch (command)
		{
			case "vars" -> values.forEach((name, value) -> user.setVariable(new SFSUserVariable(name, value)));
			case "join" -> api.joinRoom(zone, user, zone.getRooms().get(words[2]));
			case "leave" -> api.leaveRoom(zone, user, SFSEventType.USER_LEAVE_ROOM);
			case "disconnect" ->
			{
				api.leaveRoom(zone, user, SFSEventType.USER_DISCONNECT);
				zone.getUsers().remove(user.getName());
			}
			default ->
			{
				SFSObject params = SFSObject.newInstance();
				values.forEach(params::put);
				Room room = user.getLastJoinedRoom();
				// The real host sends a request to the room or zone extension the client names;
				// here the last joined room's extension is tried first and the zone's only when
				// that room has no handler.
				boolean handled = room != null && room.getExtension() != null && room.getExtension().handleClientRequest(command, user, params);
				if (!handled && !zone.getExtension().handleClientRequest(command, user, params))
					throw new SFSException("No handler for " + command);
			}
		}
	}

	// The password goes encrypted as a client sends it; an empty one stays empty.
	private void login(Zone zone, String name, String password) throws SFSException
	{
		String hashId = UUID.randomUUID().toString();
		ISession session = () -> hashId;
		zone.getExtension().handleServerEvent(SFSEventType.USER_LOGIN, Map.of(SFSEventParam.SESSION, session,
			SFSEventParam.LOGIN_NAME, name, SFSEventParam.LOGIN_PASSWORD, password.isEmpty() ? "" : SFSApi.md5(hashId + password))::get);
		User user = new User(zone.nextUserId(), name);
		zone.getUsers().put(name, user);
		System.out.println("logged in " + name);
		zone.getExtension().handleServerEvent(SFSEventType.USER_JOIN_ZONE, Map.of(SFSEventParam.USER, user)::get);
	}

	// true or false is a bool, an integer an int, [1,2] an int array, anything else a string.
	private static Object value(String text)
	{
		if (text.matches("true|false"))
			return Boolean.valueOf(text);
		if (text.matches("-?\\d+"))
			return Integer.valueOf(text);
		if (text.matches("\\[(-?\\d+(,-?\\d+)*)?]"))
			return Arrays.stream(text.replaceAll("[\\[\\]]", "").split(",")).filter(s -> !s.isEmpty()).map(Integer::valueOf).toList();
		return text;
	}
}
