// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.variables;

public class SFSUserVariable implements UserVariable
{
	private final String name;
	private final Object value;

	/**
	 * Any value is accepted, unlike SmartFoxServer, which rejects unsupported types.
	 */
	public SFSUserVariable(String name, Object value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName() { return name; }
	public String getStringValue() { return (String) value; }
	public Integer getIntValue() { return (Integer) value; }
	public Boolean getBoolValue() { return (Boolean) value; }
}
