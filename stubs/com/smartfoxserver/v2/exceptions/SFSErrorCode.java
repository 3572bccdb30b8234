// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.exceptions;

public enum SFSErrorCode { GENERIC_ERROR, LOGIN_BAD_USERNAME, LOGIN_GUEST_NOT_ALLOWED }
