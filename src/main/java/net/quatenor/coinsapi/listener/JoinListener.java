/*
 * Registers itself on construction and, on each player join, passes the player's UUID string to
 * CoinsAPI.createPlayer. This is the same key the coins command uses to read balances.
 */
package net.quatenor.coinsapi.listener;

import net.quatenor.coinsapi.CoinsAPI;
import net.quatenor.coinsapi.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    public JoinListener() {
        Bukkit.getPluginManager().registerEvents(this, Main.getPlugin());
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();

        CoinsAPI.createPlayer(p.getUniqueId().toString());
    }

}
