// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.data;

public interface ISFSArray
{
	int size();
	ISFSObject getSFSObject(int index);
	void addUtfString(String value);
}
