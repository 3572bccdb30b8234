/*
 * Handles the room-removed server event registered in UVGame.init by writing one trace line; it
 * sends nothing to clients.
 */
package game;

import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.extensions.BaseServerEventHandler;

public class OnRoomRemovedHandler extends BaseServerEventHandler
{
  private ISFSObject resObj;
  
  public void handleServerEvent(ISFSEvent event) throws SFSException
  {
    trace("------ room removed!");
  }
}
