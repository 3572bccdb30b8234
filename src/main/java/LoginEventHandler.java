/*
 * Authenticates a login against the USERS table, using the login name as the EMAIL column.
 * Returning normally lets the login go ahead. Throwing SFSLoginException rejects it with the
 * bad-username code for lookup errors and wrong passwords. It uses the guest-not-allowed code when
 * ACCESS is below 1.
 */
import com.smartfoxserver.bitswarm.sessions.ISession;
import com.smartfoxserver.v2.SmartFoxServer;
import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.core.SFSEventParam;
import com.smartfoxserver.v2.db.IDBManager;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.exceptions.SFSErrorCode;
import com.smartfoxserver.v2.exceptions.SFSErrorData;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.exceptions.SFSLoginException;
import com.smartfoxserver.v2.extensions.BaseServerEventHandler;

import java.sql.SQLException;

public class LoginEventHandler extends BaseServerEventHandler {
	//zone database manager
	private IDBManager _dbManager;
	private SFSErrorData _errData = new SFSErrorData(SFSErrorCode.LOGIN_BAD_USERNAME);
	private SFSErrorData _errData2 = new SFSErrorData(SFSErrorCode.LOGIN_GUEST_NOT_ALLOWED);
	
	public LoginEventHandler()
	{
		_dbManager = SmartFoxServer.getInstance().getZoneManager().getZoneByName(UVShell.ZONE).getDBManager();
	}

	@Override
	public void handleServerEvent(ISFSEvent event) throws SFSException
	{
		// Reference to SFS object representing the session
		ISession session = (ISession)event.getParameter(SFSEventParam.SESSION);
		
        // Login name and encrypted password
        String username =  (String)event.getParameter(SFSEventParam.LOGIN_NAME);
        String encryptedPass =  (String)event.getParameter(SFSEventParam.LOGIN_PASSWORD);
		
		String SQL = "SELECT * FROM USERS WHERE EMAIL=? LIMIT 1";
		ISFSArray userResult = null;
		
		try
		{
			userResult = _dbManager.executeQuery(SQL, new Object[] { username });
		}
		catch(SQLException ex)
		{
			throw new SFSLoginException("Username or password incorrect.", _errData);
		}
		
		if(userResult.size() == 1)
		{
			//grab data object out of the array
			ISFSObject userData = userResult.getSFSObject(0);
		
			//check re passwords
			String dbPass = userData.getUtfString("PASS");
			// checkSecurePassword hashes the stored PASS with this session's token and compares
			// the result to the hashed value the client sent, so the session must be the one that
			// produced encryptedPass.
			if( !getApi().checkSecurePassword(session, dbPass, encryptedPass))
			{
				throw new SFSLoginException("Username or password incorrect.", _errData);
			}
			
			int access = userData.getInt("ACCESS");
			// Example: an account with ACCESS 0 passes the password check but is still refused
			// with the guest-not-allowed code.
			if(access < 1)
			{
				throw new SFSLoginException("Access Not Granted", _errData2);
			}
			
		}//END SQL SINGLE RETURN
		else
		{
			// With no matching row, the login is refused only when both name and password are
			// non-empty; if either is empty, nothing is thrown and the login proceeds.
			if(!username.isEmpty() && !encryptedPass.isEmpty())
				throw new SFSLoginException("Username or password incorrect.", _errData);
		}
	}

}
