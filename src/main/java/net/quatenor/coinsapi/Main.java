/*
 * Bukkit plugin entry point that wires the coins system together. On enable it stores itself in a
 * static field, writes default MySQL settings into plugins/CoinsAPI/mysql.yml, connects with those
 * settings and makes sure the coins table exists, then registers the join listener and the coins
 * command. On disable it closes the database connection.
 */
package net.quatenor.coinsapi;

import java.io.File;
import java.io.IOException;

import net.quatenor.coinsapi.commands.CoinsCMD;
import net.quatenor.coinsapi.listener.JoinListener;
import net.quatenor.coinsapi.sql.MySQL;
import net.quatenor.coinsapi.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    File file = new File("plugins/CoinsAPI/mysql.yml");
    FileConfiguration configuration;

    public Main() {
        // The file is read at construction, before onEnable, so the defaults added later in
        // createData only merge into what the file already held.
        this.configuration = YamlConfiguration.loadConfiguration(this.file);
    }

    private static Main plugin;

    public static Main getPlugin(){
        return plugin;
    }

    @Override
    public void onEnable() {
        // This must run before register, because the listener and command constructors call
        // Main.getPlugin() and would get null otherwise.
        plugin = this;

        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage(Data.getPreCons() + "§7Plugin erfolgreich §agestartet§7.");
        Bukkit.getConsoleSender().sendMessage(" ");

        // The order matters: createData puts defaults in place first, so connectDatabase's
        // getString calls find values such as host "localhost" even on a first start.
        createData();
        connectDatabase();
        register();
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage(Data.getPreCons() + "§7Plugin erfolgreich §cgestoppt§7.");
        Bukkit.getConsoleSender().sendMessage(" ");

        MySQL.disconnect();
    }

    private void register(){
        new JoinListener();
        new CoinsCMD();
    }

    private void createData() {
        // With copyDefaults on, save writes every default whose key is missing from the file and
        // keeps any values already set.
        configuration.options().copyDefaults(true);
        configuration.addDefault("MySQL.host", "localhost");
        configuration.addDefault("MySQL.port", "3306");
        configuration.addDefault("MySQL.database", "coins");
        configuration.addDefault("MySQL.user", "root");
        configuration.addDefault("MySQL.password", "");
        try {
            configuration.save(this.file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void connectDatabase() {
        MySQL.connect(configuration.getString("MySQL.host"),
                configuration.getString("MySQL.port"),
                configuration.getString("MySQL.database"),
                configuration.getString("MySQL.user"),
                configuration.getString("MySQL.password"));
        
        // IF NOT EXISTS makes this safe to run on every enable, because an existing table and its
        // rows are left as they are.
        MySQL.update("CREATE TABLE IF NOT EXISTS coins(UUID VARCHAR(64), amount INT(16));");
    }
}
