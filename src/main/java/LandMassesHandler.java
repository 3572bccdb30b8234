/*
 * Turns a list of landmass ids sent by the client into their names, running one LANDMASSES query
 * per id in request order. Ids whose query fails or matches nothing are traced and skipped. As a
 * result the reply's "landmasses" array can be shorter than the request and no longer line up with
 * it by index.
 */
import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.db.IDBManager;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.extensions.BaseClientRequestHandler;

import java.sql.SQLException;
import java.util.ArrayList;

public class LandMassesHandler extends BaseClientRequestHandler
{
	private IDBManager _dbManager;

	public LandMassesHandler()
	{
		_dbManager = SmartFoxServer.getInstance().getZoneManager().getZoneByName(UVShell.ZONE).getDBManager();
	}
	
	@Override
	public void handleClientRequest(User sender, ISFSObject params) 
	{
		ISFSObject resObj = SFSObject.newInstance();
		ISFSArray landmass = null;
		ISFSArray landmasses = new SFSArray();
		
		// Copying the request's collection into an ArrayList gives the loop indexed access.
		ArrayList<Integer> lms = new ArrayList<Integer>(params.getIntArray("landmasses"));
		
		for(int i = 0; i < lms.size(); i++)
		{
			//select the name of the landmass
			String SQL = "SELECT NAME FROM LANDMASSES WHERE ID=" + lms.get(i) + " LIMIT 1;";
			
			//get the landmass
			try
			{
				landmass = _dbManager.executeQuery(SQL);
			}
			catch(SQLException ex)
			{
				trace("ERROR IN SQL");
				landmass = null;
			}
			
			// Example: ids [3, 7] where only 3 has a row give a one-element array holding 3's
			// name.
			if(landmass == null || landmass.size() <= 0)
			{
				trace("NO LANDMASSES OF THAT ID FOUND!");
			}
			else
			{
				//grab the name of the landmass
				String lmName = landmass.getSFSObject(0).getUtfString("NAME");
				
				//add to array
				
				trace(lmName);
				landmasses.addUtfString(lmName);
			}
		}//end for
	
		
		// A request whose ids all miss, or an empty request, is answered with an explicit null
		// instead of an empty array.
		if(landmasses == null ||  landmasses.size() <= 0)
			resObj.putNull("landmasses");
		else
			resObj.putSFSArray("landmasses", landmasses);

		//send landmasses
		send("getLandmasses", resObj, sender);
	}//end req
}//end class
