/*
 * Builds one particle effect and sends it to chosen players as a raw world-particles packet over
 * each player's server connection. The settings are fixed at construction, so one instance can be
 * sent to many players in turn.
 */
package Main;

import net.minecraft.server.v1_11_R1.EnumParticle;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldParticles;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Particle {

    private final EnumParticle type;
    private final Location location;
    private final boolean longDistance;
    private final float offsetX, offsetY, offsetZ, speed;
    private final int count;

    public Particle(EnumParticle type, Location location, boolean longDistance, float offsetX, float offsetY,
                    float offsetZ, float speed, int count) {
        this.type = type;
        // The Location is kept by reference, so changing that object later changes where the next
        // sendTo places the particle.
        this.location = location;
        this.longDistance = longDistance;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.speed = speed;
        this.count = count;
    }

    // Sends the particle to one player
    public void sendTo(Player player) {
        PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(type, longDistance, (float) location.getX(),
                (float) location.getY(), (float) location.getZ(), offsetX, offsetY, offsetZ, speed, count);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }
}
