// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Not cancellable here, unlike Bukkit's event.
 */
public class EntityToggleGlideEvent {
    private final Entity entity;
    private final boolean gliding;

    public EntityToggleGlideEvent(Entity entity, boolean gliding) {
        this.entity = entity;
        this.gliding = gliding;
    }

    public Entity getEntity() { return entity; }

    public boolean isGliding() { return gliding; }
}
