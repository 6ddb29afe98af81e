// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
    /**
     * No default here; Bukkit defaults priority to NORMAL.
     */
    EventPriority priority();
}
