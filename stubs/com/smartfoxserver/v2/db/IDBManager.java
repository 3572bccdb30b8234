// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.db;

import com.smartfoxserver.v2.entities.data.ISFSArray;

import java.sql.SQLException;

/**
 * The real interface also has executeInsert and getConnection.
 */
public interface IDBManager
{
	ISFSArray executeQuery(String sql, Object... params) throws SQLException;
	void executeUpdate(String sql, Object... params) throws SQLException;
}
