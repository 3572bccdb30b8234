package game;

import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

public class OnStartGame extends BaseClientRequestHandler
{
	// Hands the board sent by the client over to the game extension.
    
	public void handleClientRequest(User sender, ISFSObject params)
    {
    	UVGame game = (UVGame)getParentExtension();
		game.startGame(params);
    }
}
