import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.db.IDBManager;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.extensions.BaseServerEventHandler;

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
	}
}
