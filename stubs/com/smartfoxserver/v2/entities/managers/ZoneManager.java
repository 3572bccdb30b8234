// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.entities.managers;

import com.smartfoxserver.v2.entities.Zone;

import java.util.HashMap;
import java.util.Map;

public class ZoneManager
{
	private final Map<String, Zone> zones = new HashMap<>();

	public Zone getZoneByName(String name) { return zones.get(name); }
	public void addZone(Zone zone) { zones.put(zone.getName(), zone); }
}
