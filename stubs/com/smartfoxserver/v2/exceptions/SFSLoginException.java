// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.exceptions;

public class SFSLoginException extends SFSException
{
	public SFSLoginException(String message, SFSErrorData errorData) { super(message); }
}
