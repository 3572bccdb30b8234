package game;

import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

public class OnMove extends BaseClientRequestHandler
{
  public OnMove() {}

  
  @Override
  public void handleClientRequest(User sender, ISFSObject moveObject) {
    
    // Look up the parent game extension and its current board.
    UVGame gameExt = (UVGame)getParentExtension();
    UVBoard board = gameExt.getGameBoard();
    
    trace("RAWR!!");
  	
    if("move".equals(moveObject.getUtfString("type")))
    {
      gameExt.trace(String.format("Handling move from player %s.", sender.getPlayerId()));
    }
  }
}
