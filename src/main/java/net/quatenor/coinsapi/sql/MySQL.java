/*
 * Wraps one static JDBC connection that connect must open before update or getResult are used;
 * both bind their arguments in order and print SQL errors instead of throwing them.
 */
package net.quatenor.coinsapi.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MySQL {

    private static Connection con;

    public static void connect(String host, String port, String database, String user, String password) {
        try {
            // If this fails, con keeps its previous value, which is null before any successful
            // connect.
            con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void disconnect() {
        try {
            con.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void update(String qry, Object... values) {
        try (PreparedStatement ps = prepare(qry, values)) {
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static ResultSet getResult(String qry, Object... values) {
        try {
            // The statement is not closed here: the caller must close the returned set, and that
            // also closes the statement.
            return prepare(qry, values).executeQuery();
        } catch (SQLException e) {
            e.printStackTrace();
            // Callers get null on failure and must handle it.
            return null;
        }
    }

    private static PreparedStatement prepare(String qry, Object... values) throws SQLException {
        PreparedStatement ps = con.prepareStatement(qry);
        // Closing the last ResultSet then closes this statement too, which is how getResult avoids
        // leaking statements.
        ps.closeOnCompletion();
        for (int i = 0; i < values.length; i++) {
            // JDBC parameters are 1-based, so values[0] binds the first question mark.
            ps.setObject(i + 1, values[i]);
        }
        return ps;
    }
}
