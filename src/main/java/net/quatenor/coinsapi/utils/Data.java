/*
 * Holds the two chat prefixes: preCons for console and non-player messages, prefix for
 * player-facing lines.
 */
package net.quatenor.coinsapi.utils;

public class Data {

    private static String preCons = "§8[§eCoins§8] §7";
    public static String prefix = " §e§lCoins §8§l» §7";


    public static String getPreCons(){
        return preCons;
    }

    public static String getPrefix(){
        return prefix;
    }

}
