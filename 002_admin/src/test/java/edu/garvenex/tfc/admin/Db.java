package edu.garvenex.tfc.admin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * JDBC to the app's database (jdbc.properties), for test data and checks.
 */
public class Db {

	private static Connection connect() throws Exception {
		Properties p = new Properties();
		p.load(Db.class.getResourceAsStream("/jdbc.properties"));
		return DriverManager.getConnection(p.getProperty("jdbc.url"), p.getProperty("jdbc.username"),
				p.getProperty("jdbc.password"));
	}

	/** Runs an insert, update or delete; returns the generated key, if any, else -1. */
	public static int update(String sql, Object... params) throws Exception {
		Connection c = connect();
		try {
			PreparedStatement st = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			set(st, params);
			st.executeUpdate();
			ResultSet rs = st.getGeneratedKeys();
			return rs.next() ? rs.getInt(1) : -1;
		} finally {
			c.close();
		}
	}

	/** The first column of the first row as a string, or null if there is no row. */
	public static String value(String sql, Object... params) throws Exception {
		Connection c = connect();
		try {
			PreparedStatement st = c.prepareStatement(sql);
			set(st, params);
			ResultSet rs = st.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			c.close();
		}
	}

	private static void set(PreparedStatement st, Object[] params) throws SQLException {
		for (int i = 0; i < params.length; i++) {
			st.setObject(i + 1, params[i]);
		}
	}
}
