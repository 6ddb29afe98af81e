// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public final class Bukkit {
    public static Server server;

    public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }
}
