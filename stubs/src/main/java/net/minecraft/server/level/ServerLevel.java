// Stand-in for Minecraft 1.19.2 net.minecraft.server.level.ServerLevel: the server-side Level with its tick (the game loop's part) and particle sending.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(long seed) {
        super(false, seed);
    }

    public void m_8615_(long dayTime) {
        this.dayTime = dayTime;
    }

    /** One tick: time advances, the block entity tickers run, then every entity still present ticks. */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        tickBlockEntities();
        for (Entity entity : new ArrayList<>(entityList)) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        entityList.removeIf(Entity::m_213877_);
    }

    /** getEntity: the present entity with this id, or null when none is loaded. */
    public Entity m_8791_(UUID uuid) {
        return entityList.stream().filter(e -> !e.m_213877_() && e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /** Records the particles; returns how many players (within 32 blocks) they were sent to. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new ParticleRecord(type, x, y, z, count, xDist, yDist, zDist, speed));
        int sent = 0;
        for (Player player : m_6907_()) {
            if (player.m_20275_(x, y, z) < 1024.0D) {
                sent++;
            }
        }
        return sent;
    }
}
