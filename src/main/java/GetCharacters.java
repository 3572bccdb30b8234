/*
 * Looks up characters by the name sent in the request and returns them to the sender. Matching
 * rows are stripped of their ID and USER_ID columns before being placed under "characters". When
 * the lookup fails or finds nothing, the reply is sent with no "characters" key at all.
 */
import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.db.IDBManager;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.exceptions.SFSErrorCode;
import com.smartfoxserver.v2.exceptions.SFSErrorData;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

import java.sql.SQLException;

public class GetCharacters extends BaseClientRequestHandler {

	private IDBManager _dbManager;
	private SFSErrorData _errData = new SFSErrorData(SFSErrorCode.GENERIC_ERROR);
	
	public GetCharacters() {
		 _dbManager = SmartFoxServer.getInstance().getZoneManager().getZoneByName(UVShell.ZONE).getDBManager();
	}

	@Override
	public void handleClientRequest(User sender, ISFSObject params) 
	{
		ISFSObject resObj = SFSObject.newInstance();
		ISFSArray characters = null;
		
		//look up characters by name
		String SQL = "SELECT * FROM CHARACTERS WHERE NAME=?";
		
		//get personal character info
		try
		{
			characters = _dbManager.executeQuery(SQL, new Object[] { params.getUtfString("name") });
		}
		catch(SQLException ex){}
		
		// A SQLException leaves characters null, which is handled the same way as zero matches.
		if(characters != null && characters.size() != 0)
		{
			for(int i = 0; i < characters.size(); i++)
			{
				//get rid of the un-needed data
				characters.getSFSObject(i).removeElement("ID");
				// Only the two id columns are removed; every other column of each row goes to the
				// client unchanged.
				characters.getSFSObject(i).removeElement("USER_ID");
			}
			resObj.putSFSArray("characters", characters);
		}
		
		//send characters
		send("createCharacter", resObj, sender);
	}
}
