/*
 * Builds a public game room from a client request and creates it in the UVShell.ZONE zone with the
 * sender as owner. The room name, user limit, visibility and group come from the request object,
 * and the other settings are fixed here. A failure is only traced, and no reply is sent to the
 * client in either case.
 */
import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.api.CreateRoomSettings;
import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.SFSRoomRemoveMode;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.exceptions.SFSCreateRoomException;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;
import com.smartfoxserver.v2.game.CreateSFSGameSettings;

public class CreateGame extends BaseClientRequestHandler{

	@Override
	public void handleClientRequest(User sender, ISFSObject gameObject)
	{

		CreateSFSGameSettings settings = new CreateSFSGameSettings();
        settings.setName(gameObject.getUtfString("name"));
        settings.setGamePublic(true);
        settings.setLeaveLastJoinedRoom(true);
        settings.setMinPlayersToStartGame(2); //minimum for battle to be started
        // The room runs the "UVExtension" extension with "game.UVGame" as its main class.
        CreateRoomSettings.RoomExtensionSettings extension = new CreateRoomSettings.RoomExtensionSettings("UVExtension","game.UVGame");
        settings.setAutoRemoveMode( SFSRoomRemoveMode.WHEN_EMPTY );      // Remove when empty
        // getInt and getBool return boxed values that are unboxed into these setters, so a request
        // without "maxUsers" or "hidden" throws here.
        settings.setMaxUsers(gameObject.getInt("maxUsers"));
        settings.setHidden(gameObject.getBool("hidden"));
        settings.setGroupId(gameObject.getUtfString("group"));
        settings.setExtension(extension);
        
        Room room = null;
        try {
            room = SmartFoxServer.getInstance().getAPIManager().getGameApi().createGame(SmartFoxServer.getInstance().getZoneManager().getZoneByName(UVShell.ZONE), settings, sender );
        } catch (SFSCreateRoomException e) {
           trace("Failed to create room!: " + e);
        }
        
        // room stays null when createGame threw.
        if(room != null)
        {
        	trace("Game Room Created!");
        }
	}

}
