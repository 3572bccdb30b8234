// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.variables;

public interface UserVariable
{
	String getName();
	String getStringValue();
	Integer getIntValue();
	Boolean getBoolValue();
}
