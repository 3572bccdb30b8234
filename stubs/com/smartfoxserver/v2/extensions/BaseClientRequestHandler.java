// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.extensions;

import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;

public abstract class BaseClientRequestHandler extends BaseHandler
{
	public abstract void handleClientRequest(User sender, ISFSObject params);
}
