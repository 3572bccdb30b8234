/*
 * Client request handler that only writes a fixed line to the server trace log and sends no reply.
 */
package game;

import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

public class LandMassesHandler extends BaseClientRequestHandler
{
  public void handleClientRequest(User sender, ISFSObject params)
  {
    trace(">>>>>>>>>> RAAAWWWR >>>>>>>>");
  }
}
