// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.core;

public interface ISFSEvent
{
	Object getParameter(SFSEventParam param);
}
