/*
 * Handles both leaving the room and disconnecting. Before the game starts, it gives back one slot
 * in UVGame.slots and, while the room is still active, has UVGame shift down the players whose
 * slot is above the leaver's.
 */
package game;

import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.core.SFSEventParam;
import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.extensions.BaseServerEventHandler;

public class OnUserLeaveHandler extends BaseServerEventHandler
{
  private ISFSObject resObj;
  
  public void handleServerEvent(ISFSEvent event) throws SFSException
  {
    UVGame uvGame = (UVGame)getParentExtension();
    Room gameRoom = uvGame.getGameRoom();
    
    // Once isGameStarted is true, departures leave the slot count and numbering unchanged.
    if (!gameRoom.getVariable("isGameStarted").getBoolValue())
    {
      uvGame.slots -= 1;
      User user = (User)event.getParameter(SFSEventParam.USER);
      // Re-sorting is skipped if the room is no longer active.
      if (gameRoom.isActive()) {
        uvGame.reSortPlayers(user.getVariable("slot").getIntValue());
      }
    }
  }
}
