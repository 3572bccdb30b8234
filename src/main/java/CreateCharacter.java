/*
 * Creates a character for the requesting user only when the requested name is not yet in
 * CHARACTERS. A parameterised lookup by name runs first, and the insert runs only if that lookup
 * returned an empty array. The client always gets a "createCharacter" reply carrying a boolean
 * "success".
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

public class CreateCharacter extends BaseClientRequestHandler
{

	private IDBManager _dbManager;
	private SFSErrorData _errData = new SFSErrorData(SFSErrorCode.GENERIC_ERROR);

	public CreateCharacter()
	{
		 _dbManager = SmartFoxServer.getInstance().getZoneManager().getZoneByName(UVShell.ZONE).getDBManager();
	}
	@Override
	public void handleClientRequest(User sender, ISFSObject params) 
	{
		ISFSObject resObj = SFSObject.newInstance();
		ISFSArray characters = null;
		
		//check to see if character name exists 
		String SQL = "SELECT * FROM CHARACTERS WHERE NAME=?";
		
		//get personal character info
		try
		{
			characters = _dbManager.executeQuery(SQL, new Object[] { params.getUtfString("name") });
		}
		catch(SQLException ex){}
		
		// A null array means the lookup threw, so a failed check counts as a taken name; any
		// matching row, for example one existing "Bob" when "Bob" is requested, also rejects.
		if(characters == null || characters.size() != 0)
		{
			resObj.putBool("success", false);
		}
		else
		{
			//add the new character to the DB
			SQL = "INSERT INTO CHARACTERS VALUES(null,?,?,1,0,0,0,0,0,0,0,0,0,0)";
			
			try
			{
				// The owner id comes from GetUserDBId and the name from the request; every other
				// column of the insert is a fixed literal.
				_dbManager.executeUpdate(SQL, new Object[] { GetUserDBId.getID(sender), params.getUtfString("name") });
				resObj.putBool("success", true);
			}
			catch(SQLException ex){ resObj.putBool("success", false); }
		}
		send("createCharacter", resObj, sender);
	}
}
