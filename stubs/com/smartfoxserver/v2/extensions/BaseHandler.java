// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.extensions;

import com.smartfoxserver.v2.api.SFSApi;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSObject;

import java.util.List;

// What both kinds of handler take from the extension that registered them.
abstract class BaseHandler
{
	SFSExtension parentExtension;

	public SFSExtension getParentExtension() { return parentExtension; }
	public SFSApi getApi() { return parentExtension.getApi(); }
	public void trace(Object... args) { parentExtension.trace(args); }
	public void send(String command, ISFSObject params, User recipient) { parentExtension.send(command, params, recipient); }
	public void send(String command, ISFSObject params, List<User> recipients) { parentExtension.send(command, params, recipients); }
}
