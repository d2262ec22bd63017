// Stand-in for a Bukkit server, run by main.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final CommandSender console = System.out::println;
    private static final List<Listener> listeners = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin argument is ignored in this stub, whereas Bukkit records it as the listener's
        // owner.
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        ((Map<?, ?>) yml.get("commands")).forEach((name, value) -> plugin.commands.put(name, new Command()));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ");
            if (line[1].equals("join")) {
                var event = new PlayerJoinEvent(new Player(line[0]));
                for (Listener listener : listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            // Every @EventHandler method gets the join event whatever its
                            // parameter type, unlike Bukkit, which matches handlers to the event
                            // class.
                            method.invoke(listener, event);
                        }
                    }
                }
            } else {
                Command command = plugin.getCommand(line[1]);
                System.out.print(command.executor.onCommand(line[0].equals("console") ? console : new Player(line[0]),
                        command, line[1], new String[0]) ? "" : "/" + line[1] + "\n");
            }
        }
        plugin.onDisable();
    }
}
