// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.extensions;

import com.smartfoxserver.v2.core.ISFSEvent;
import com.smartfoxserver.v2.exceptions.SFSException;

public abstract class BaseServerEventHandler extends BaseHandler
{
	public abstract void handleServerEvent(ISFSEvent event) throws SFSException;
}
