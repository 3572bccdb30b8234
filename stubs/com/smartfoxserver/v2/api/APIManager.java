// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.api;

import com.smartfoxserver.v2.game.SFSGameApi;

public class APIManager
{
	private final SFSApi sfsApi = new SFSApi();
	private final SFSGameApi gameApi = new SFSGameApi();

	public SFSApi getSFSApi() { return sfsApi; }
	public SFSGameApi getGameApi() { return gameApi; }
}
