/*
 * init wires two server events and five client commands to handler classes, which the host then
 * calls per login, zone join or command.
 */
import com.smartfoxserver.v2.core.SFSEventType;
import com.smartfoxserver.v2.extensions.SFSExtension;

import game.UVGame;

public class UVShell extends SFSExtension
{
	/**
	 * Read through reflection by the host when it builds the zone.
	 */
	public static String ZONE = UVGame.ZONE;

	// Inherited
	public void init()
	{
		addEventHandler(SFSEventType.USER_LOGIN, LoginEventHandler.class);
		addEventHandler(SFSEventType.USER_JOIN_ZONE, JoinEventHandler.class);
		addRequestHandler("getCharacters", CharacterHandler.class);
		addRequestHandler("createCharacter", CreateCharacter.class);
		addRequestHandler("getCharacter", GetCharacters.class);
		addRequestHandler("getLandmasses", LandMassesHandler.class);
		addRequestHandler("createGame", CreateGame.class);
	}
}
