// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.exceptions;

public record SFSErrorData(SFSErrorCode code) {}
