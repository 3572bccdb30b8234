/*
 * On a server event that carries a user, looks up the USERS row whose EMAIL equals that user's
 * login name. It stores that row's integer ID as a user property under GetUserDBId.PROPERTY.
 */
import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.core.SFSEventParam;
import com.smartfoxserver.v2.db.IDBManager;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.extensions.BaseServerEventHandler;

import java.sql.SQLException;

public class JoinEventHandler extends BaseServerEventHandler
{
	private IDBManager _dbManager;

	public JoinEventHandler()
	{
		_dbManager = SmartFoxServer.getInstance().getZoneManager().getZoneByName(UVShell.ZONE).getDBManager();
	}

	@Override
	public void handleServerEvent(ISFSEvent event) throws SFSException 
	{
		//keep the user's database id for GetUserDBId
		User user = (User)event.getParameter(SFSEventParam.USER);
		try
		{
			ISFSArray userResult = _dbManager.executeQuery("SELECT ID FROM USERS WHERE EMAIL=? LIMIT 1", new Object[] { user.getName() });
			// Because of LIMIT 1 the size is 0 or 1; with no match the property is left unset
			// rather than written with a default.
			if(userResult.size() == 1)
				user.setProperty(GetUserDBId.PROPERTY, userResult.getSFSObject(0).getInt("ID"));
		}
		catch(SQLException ex)
		{
			trace("ERROR IN SQL");
		}
	}
}
