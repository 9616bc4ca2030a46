package net.Dordalor.recruitextramod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Launcher;

/** The started mod, and a fresh level with a player for each test. */
public final class Worlds {
    private Worlds() {
    }

    public static ServerLevel level() {
        Launcher.start();
        return new ServerLevel(Launcher.SEED);
    }

    public static Player player(ServerLevel level, double x, double y, double z) {
        Player player = new Player(level);
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    /** Makes an entity of the registered type id ("mialliance:mi") at a position and adds it. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> T spawn(ServerLevel level, String id, double x, double y, double z) {
        T entity = (T) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }
}
