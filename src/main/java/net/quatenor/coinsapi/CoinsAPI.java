/*
 * Keeps one coin balance per UUID in the coins table through the shared MySQL connection;
 * createPlayer adds a zero row and getCoins reads it.
 */
package net.quatenor.coinsapi;

import java.sql.ResultSet;

import net.quatenor.coinsapi.sql.MySQL;

public class CoinsAPI {

    public static void createPlayer(String uuid) {
        // The NOT EXISTS guard makes repeat calls for a known UUID insert nothing.
        MySQL.update("INSERT INTO coins(UUID, amount) SELECT ?, 0 FROM DUAL"
                + " WHERE NOT EXISTS (SELECT * FROM coins WHERE UUID = ?)", uuid, uuid);
    }

    public static int getCoins(String uuid) {
        try (ResultSet rs = MySQL.getResult("SELECT amount FROM coins WHERE UUID = ?", uuid)) {
            // A missing row gives 0; a failed query makes getResult return null, and the resulting
            // exception is caught and also gives 0.
            return rs.next() ? rs.getInt("amount") : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
