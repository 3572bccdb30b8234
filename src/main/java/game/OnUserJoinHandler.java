/*
 * Runs when a user joins the game room. It takes the next slot number from the shared UVGame.slots
 * counter and gives the joiner slot, color and ready variables. It then re-applies every other
 * occupant's current values, and finally broadcasts a "userJoin" message describing the newcomer
 * to the whole room. It expects the joining user to already carry nickName and avatar variables.
 */
package game;

import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.core.SFSEventParam;
import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.entities.variables.SFSUserVariable;
import com.smartfoxserver.v2.entities.variables.UserVariable;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.extensions.BaseServerEventHandler;

import java.util.ArrayList;
import java.util.List;

public class OnUserJoinHandler extends BaseServerEventHandler
{
  private ISFSObject resObj;
  
  public void handleServerEvent(ISFSEvent event)
    throws SFSException
  {
    UVGame uvGame = (UVGame) getParentExtension();
    Room gameRoom = uvGame.getGameRoom();
    // The counter is raised before use, so slots are numbered from 1; with two players present,
    // slots goes from 2 to 3 and the joiner gets slot 3.
    uvGame.slots += 1;
    
    User user = (User)event.getParameter(SFSEventParam.USER);
    List<User> userList = gameRoom.getUserList();
    List<UserVariable> userVars = new ArrayList<>();
    
    userVars.add(new SFSUserVariable("slot", Integer.valueOf(uvGame.slots)));
    // The color index is the same number as the slot.
    userVars.add(new SFSUserVariable("color", Integer.valueOf(uvGame.slots)));
    userVars.add(new SFSUserVariable("ready", false));
    
    getApi().setUserVariables(user, userVars);
    
    for (int i = 0; i < userList.size(); i++)
    {
      User lUser = userList.get(i);
      // The joiner is skipped because its variables were just set above.
      if (lUser != user)
      {        
        userVars = new ArrayList<>();
        userVars.add(lUser.getVariable("slot"));
        userVars.add(lUser.getVariable("color"));
        userVars.add(lUser.getVariable("ready"));
        // This re-sets a user's own unchanged values; with the room's user-variable update flag
        // turned on in init, each call raises the update event again.
        getApi().setUserVariables(lUser, userVars);
      }
    }
    resObj = SFSObject.newInstance();
    resObj.putInt("userID", user.getId());
    // getVariable returns null if nickName or avatar was never set, so these reads depend on the
    // variables existing before the join.
    resObj.putUtfString("nickName", user.getVariable("nickName").getStringValue());
    resObj.putUtfString("avatar", user.getVariable("avatar").getStringValue());
    resObj.putInt("slot", user.getVariable("slot").getIntValue());
    resObj.putInt("color", user.getVariable("color").getIntValue());
    resObj.putBool("ready", user.getVariable("ready").getBoolValue());
    // The recipient list is read after the join, so it includes the newcomer.
    send("userJoin", resObj, gameRoom.getUserList());
  }
}
