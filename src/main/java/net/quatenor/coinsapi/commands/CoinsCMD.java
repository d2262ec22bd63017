/*
 * Handles the coins command. A player is shown their own balance, looked up by the string form of
 * their UUID. Any other sender, such as the console, is told that only players can use it.
 */
package net.quatenor.coinsapi.commands;

import net.quatenor.coinsapi.CoinsAPI;
import net.quatenor.coinsapi.Main;
import net.quatenor.coinsapi.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCMD implements CommandExecutor {

    public CoinsCMD() {
        // getCommand returns null unless "coins" is declared in the plugin's plugin.yml, and the
        // static plugin field must already be set.
        Main.getPlugin().getCommand("coins").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){

            Player p = (Player) sender;

            p.sendMessage(Data.getPrefix() + "Du hast §8§l» §e§l" + CoinsAPI.getCoins(p.getUniqueId().toString()) + " Coins");

        }else{
            sender.sendMessage(Data.getPreCons() + "Dafür musst du ein §c§lSpieler §7sein.");
        }
        // Returning true stops Bukkit from printing the usage text. Arguments are ignored.
        return true;
    }
}
