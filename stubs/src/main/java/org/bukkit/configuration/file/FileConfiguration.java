// Bukkit stand-in: flat keys, kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();

    public static FileConfiguration loadConfiguration(File file) {
        FileConfiguration configuration = new YamlConfiguration();
        try {
            configuration.values.putAll(new Yaml().load(Files.readString(file.toPath())));
        } catch (Exception e) {
            // None: empty.
        }
        return configuration;
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        // Always on: see addDefault.
    }

    public void addDefault(String path, Object value) {
        values.putIfAbsent(path, value);
    }

    public String getString(String path) {
        // A missing key gives the text "null" in this stub, unlike Bukkit, which returns null.
        return String.valueOf(values.get(path));
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            new Yaml().dump(values, writer);
        }
    }
}
