// Stand-in for SmartFoxServer 2X, the host.
package com.smartfoxserver.v2.db;

import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

// One JDBC connection; the URL is the system property db.url, by default a private in-memory
// H2 database in MySQL mode that loads schema.sql when it is opened.
public class SFSDBManager implements IDBManager
{
	public static final String DEFAULT_URL = "jdbc:h2:mem:;MODE=MySQL;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
	private final Connection connection;

	/**
	 * Unlike the real class, built from a DBConfig, this takes no settings and connects at once,
	 * throwing SQLException here.
	 */
	public SFSDBManager() throws SQLException
	{
		connection = DriverManager.getConnection(System.getProperty("db.url", DEFAULT_URL));
	}

	public ISFSArray executeQuery(String sql, Object... params) throws SQLException
	{
		SFSArray rows = SFSArray.newInstance();
		try (PreparedStatement statement = prepare(sql, params); ResultSet rs = statement.executeQuery())
		{
			ResultSetMetaData columns = rs.getMetaData();
			while (rs.next())
			{
				SFSObject row = SFSObject.newInstance();
				for (int i = 1; i <= columns.getColumnCount(); i++)
					row.put(columns.getColumnLabel(i), rs.getObject(i));
				rows.add(row);
			}
		}
		return rows;
	}

	public void executeUpdate(String sql, Object... params) throws SQLException
	{
		try (PreparedStatement statement = prepare(sql, params)) { statement.executeUpdate(); }
	}

	private PreparedStatement prepare(String sql, Object... params) throws SQLException
	{
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			statement.setObject(i + 1, params[i]);
		return statement;
	}
}
