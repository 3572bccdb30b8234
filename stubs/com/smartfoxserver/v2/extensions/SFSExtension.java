// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.extensions;

import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.api.SFSApi;
import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.core.SFSEventType;
import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.exceptions.SFSException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class SFSExtension
{
	private final Map<SFSEventType, List<BaseServerEventHandler>> eventHandlers = new EnumMap<>(SFSEventType.class);
	private final Map<String, BaseClientRequestHandler> requestHandlers = new HashMap<>();
	private Room parentRoom;

	public abstract void init();

	// Created from its class name, given its room (none for a zone's extension), then started.
	public static SFSExtension create(String className, Room parentRoom)
	{
		// The real host creates extensions from zone or room configuration; here one is made by
		// class name through its no-argument constructor.
		SFSExtension extension = (SFSExtension) newInstance(className);
		extension.parentRoom = parentRoom;
		extension.init();
		return extension;
	}

	private static Object newInstance(String className)
	{
		try
		{
			return Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	public Room getParentRoom() { return parentRoom; }
	public SFSApi getApi() { return SmartFoxServer.getInstance().getAPIManager().getSFSApi(); }

	public void addEventHandler(SFSEventType event, Class<?> handlerClass)
	{
		eventHandlers.computeIfAbsent(event, e -> new ArrayList<>()).add(handler(handlerClass));
	}

	public void addRequestHandler(String command, Class<?> handlerClass)
	{
		requestHandlers.put(command, handler(handlerClass));
	}

	@SuppressWarnings("unchecked")
	private <T extends BaseHandler> T handler(Class<?> handlerClass)
	{
		T handler = (T) newInstance(handlerClass.getName());
		handler.parentExtension = this;
		return handler;
	}

	public void handleServerEvent(SFSEventType event, ISFSEvent params) throws SFSException
	{
		for (BaseServerEventHandler handler : eventHandlers.getOrDefault(event, List.of()))
			handler.handleServerEvent(params);
	}

	// False when this extension registered no handler for the command.
	public boolean handleClientRequest(String command, User sender, ISFSObject params)
	{
		BaseClientRequestHandler handler = requestHandlers.get(command);
		if (handler != null)
			handler.handleClientRequest(sender, params);
		return handler != null;
	}

	public void send(String command, ISFSObject params, User recipient) { send(command, params, List.of(recipient)); }

	public void send(String command, ISFSObject params, List<User> recipients)
	{
		// Prints to standard output instead of sending to the clients as the real host does.
		System.out.println("send " + command + " " + recipients.stream().map(User::getName).toList() + " " + params);
	}

	public void trace(Object... args)
	{
		// Prints to standard output, where the real trace writes to the server log.
		System.out.println(Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(" ")));
	}
}
