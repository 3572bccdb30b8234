package game;

import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

public class LandMassesHandler extends BaseClientRequestHandler
{
    public LandMassesHandler() {}

  public void handleClientRequest(User sender, ISFSObject params)
  {
    ISFSObject resObj = SFSObject.newInstance();
    ISFSArray characters = null;
    long dbID = 0;
    trace(">>>>>>>>>> RAAAWWWR >>>>>>>>");
  }
}
