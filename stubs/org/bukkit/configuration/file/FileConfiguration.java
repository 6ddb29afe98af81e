// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    // the file, or the plug-in's own config.yml for none
    public FileConfiguration(File file) {
        try (InputStream in = file == null ? getClass().getResourceAsStream("/config.yml") : new FileInputStream(file)) {
            values = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<?> getList(String path) { return (List<?>) values.get(path); }

    /**
     * Stores the path as one flat key; in Bukkit, dots make nested sections.
     */
    public void set(String path, Object value) { values.put(path, value); }

    public void save(File file) {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
