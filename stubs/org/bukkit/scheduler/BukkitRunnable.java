// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long next, period;
    private boolean cancelled;

    /**
     * Returns nothing here; Bukkit returns the BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        next = plugin.getServer().ticks + delay;
        this.period = period;
        plugin.getServer().tasks.add(this);
    }

    public void cancel() { cancelled = true; }

    // runs the task when it is due at this tick; true once it is cancelled
    public boolean tick(long now) {
        if (now == next && !cancelled) {
            next += period;
            run();
        }
        return cancelled;
    }
}
