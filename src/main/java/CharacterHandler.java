import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.db.IDBManager;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

import java.sql.SQLException;

public class CharacterHandler extends BaseClientRequestHandler{
	private IDBManager _dbManager;

	public CharacterHandler()
	{
		_dbManager = SmartFoxServer.getInstance().getZoneManager().getZoneByName(UVShell.ZONE).getDBManager();
	}
	
	@Override
	public void handleClientRequest(User sender, ISFSObject params) 
	{
		ISFSObject resObj = SFSObject.newInstance();
		ISFSArray characters = null;
		long dbID = 0;
		
		//get real id of user
		dbID =GetUserDBId.getID(sender);
		
		//select to grab all of the user's characters
		String SQL = "SELECT * FROM CHARACTERS WHERE USER_ID=" + dbID + ";";
		
		//get all of users characters
		try
		{
			characters = _dbManager.executeQuery(SQL);
		}
		catch(SQLException ex)
		{
			trace("ERROR IN SQL");
		}

		//get the avatar for each of the characters for front end to know
		if(characters != null && characters.size() != 0)
		{
			for(int i = 0; i < characters.size(); i++)
			{
				SQL = "SELECT NAME FROM AVATARS WHERE ID=" + characters.getSFSObject(i).getInt("AVATAR_ID") + " LIMIT 1;";
				
				//get rid of the un-needed data
				characters.getSFSObject(i).removeElement("ID");
				characters.getSFSObject(i).removeElement("USER_ID");
				characters.getSFSObject(i).removeElement("AVATAR_ID");
				
				//store avatar name into the data for return
				try
				{
					String avatar = _dbManager.executeQuery(SQL).getSFSObject(0).getUtfString("NAME");
					characters.getSFSObject(i).putUtfString("AVATAR", avatar);
				}
				catch(SQLException ex){}
			}
			resObj.putSFSArray("characters", characters);
		}
		else
		{
			resObj.putNull("characters");
		}
		
		//send characters
		send("getCharacters", resObj, sender);
	}

}
