// Stand-in for the Minecraft 1.11 server, which cannot be had here. Its console does the host's part.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final File folder;
    public final PluginDescriptionFile description;
    public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public final List<String> out = new ArrayList<>();
    public long ticks;
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = message -> print("console: " + message);
    private final Map<String, Object> yml;
    private final JavaPlugin plugin;

    public Server(File folder) throws ReflectiveOperationException {
        this.folder = folder;
        yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        description = new PluginDescriptionFile(yml);
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void print(String line) {
        out.add(line);
        System.out.println(line);
    }

    public void line(String line) throws ReflectiveOperationException {
        String[] w = line.trim().split(" +");
        CraftPlayer player = w.length > 1 ? players.get(w[1]) : null;
        switch (w[0]) {
            case "join": players.put(w[1], new CraftPlayer(w[1], at(w[2], w, 3))); break;
            case "hold": player.hand = new ItemStack(Material.valueOf(w[2].toUpperCase())); break;
            case "wear": player.getEquipment().chestplate = player.hand; player.hand = new ItemStack(Material.AIR); break;
            case "tp": player.location = at(player.getWorld(), w, 2); break;
            case "glide": case "land": pluginManager.callEvent(new EntityToggleGlideEvent(player, w[0].equals("glide"))); break;
            case "stop": plugin.onDisable(); break;
            case "tick":
                for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                    ticks++;
                    tasks.removeIf(task -> task.tick(ticks));
                }
                break;
            default:
                boolean typed = w[0].startsWith("/");
                command(typed ? console : players.get(w[0]), typed ? w : Arrays.copyOfRange(w, 1, w.length));
        }
    }

    private static Location at(String world, String[] w, int i) {
        return new Location(world, Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
    }

    // a command from plugin.yml, by name or alias; its usage when the plug-in returns false
    @SuppressWarnings("unchecked")
    private void command(CommandSender sender, String[] w) {
        String label = w[0].substring(1);
        ((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, command) -> {
            if ((name.equals(label) || ((List<?>) command.get("aliases")).contains(label))
                    && !plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(w, 1, w.length))) {
                // Sends the usage as written, unlike Bukkit, which replaces <command> with the
                // typed label.
                sender.sendMessage((String) command.get("usage"));
            }
        });
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line = "";
        while (!line.trim().equals("stop")) {
            line = Objects.toString(in.readLine(), "stop");
            try {
                server.line(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
