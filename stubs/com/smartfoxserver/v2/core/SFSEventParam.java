// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.core;

public enum SFSEventParam { SESSION, LOGIN_NAME, LOGIN_PASSWORD, USER }
