/*
 * Handles the "move" client request that UVGame.init registers. It looks up the parent UVGame,
 * writes a trace line, and logs the sender's player id only when the payload's type field is
 * "move".
 */
package game;

import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

public class OnMove extends BaseClientRequestHandler
{
  @Override
  public void handleClientRequest(User sender, ISFSObject moveObject) {
    
    // Look up the parent game extension.
    UVGame gameExt = (UVGame)getParentExtension();
    
    trace("RAWR!!");
  	
    // Calling equals on the literal means a missing type value gives false instead of throwing.
    if("move".equals(moveObject.getUtfString("type")))
    {
      gameExt.trace(String.format("Handling move from player %s.", sender.getPlayerId()));
    }
  }
}
