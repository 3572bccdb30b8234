// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.data;

import java.util.Collection;

public interface ISFSObject
{
	Integer getInt(String key);
	Boolean getBool(String key);
	String getUtfString(String key);
	Collection<Integer> getIntArray(String key);
	void putInt(String key, int value);
	void putBool(String key, boolean value);
	void putUtfString(String key, String value);
	void putSFSArray(String key, ISFSArray value);
	void putNull(String key);
	void removeElement(String key);
}
