// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.bitswarm.sessions;

public interface ISession
{
	String getHashId();
}
