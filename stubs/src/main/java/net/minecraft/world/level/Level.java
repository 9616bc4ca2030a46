// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.Level: blocks, block entities and their tickers, entities, time, and records of sounds, particles and explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.TickingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    protected final List<TickingBlockEntity> f_151512_ = new ArrayList<>();
    private final List<TickingBlockEntity> pendingTickers = new ArrayList<>();
    private boolean tickingBlockEntities;
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, BoundTicker> tickersByPos = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    protected long gameTime;
    protected long dayTime;
    public Difficulty difficulty = Difficulty.NORMAL;

    public final List<Entity> entityList = new ArrayList<>();
    public final List<SoundRecord> sounds = new ArrayList<>();
    public final List<ParticleRecord> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public record SoundRecord(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** count 0 means a single particle with (xd, yd, zd) as its motion, as in the game's packets. */
    public record ParticleRecord(ParticleOptions type, double x, double y, double z, int count, double xd, double yd, double zd, double speed) {
    }

    protected Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        // Seeded here, so runs repeat; the game's level random is unseeded.
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // The game passes the chunk's inhabited time and moon brightness; here they are 0 and 1.
        return new DifficultyInstance(difficulty, dayTime, 0L, 1.0F);
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public long m_46467_() {
        return gameTime;
    }

    /** Day while the sky darkening (computed from the day time, no weather) is below 4. */
    public boolean m_46461_() {
        // Computed on each call and with no fixed-time check; the game reads a sky darkness set
        // once per tick and never reports day in a fixed-time dimension.
        double phase = (dayTime / 24000.0D - 0.25D) - Math.floor(dayTime / 24000.0D - 0.25D);
        double timeOfDay = (phase * 2.0D + (0.5D - Math.cos(phase * Math.PI) / 2.0D)) / 3.0D;
        double light = 0.5D + 2.0D * Math.max(-0.25D, Math.min(0.25D, Math.cos(timeOfDay * Math.PI * 2.0D)));
        return (int) ((1.0D - light) * 11.0D) < 4;
    }

    public boolean m_46462_() {
        return !m_46461_();
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blockStates.get(pos);
        // Unset positions read as air even outside the build height, where the game gives void
        // air.
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    /**
     * Unlike the game, there is no build-height check, neighbour update or client sync, onRemove
     * runs only when the block changes, onPlace never runs, and the block entity is dropped here.
     */
    private boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60713_(Blocks.f_50016_)) {
            blockStates.remove(pos);
        } else {
            blockStates.put(pos, state);
        }
        Block block = state.m_60734_();
        if (!old.m_60713_(block)) {
            old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
            m_46747_(pos);
        }
        if (block instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = entityBlock.m_142194_(pos, state);
                if (blockEntity != null) {
                    blockEntity.m_142339_(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
            if (blockEntity != null) {
                bindTicker(entityBlock, state, blockEntity);
            }
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            updateNeighbourShapes(pos, state, flags & -34, recursionLeft - 1);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void bindTicker(EntityBlock block, BlockState state, BlockEntity blockEntity) {
        BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) block.m_142354_(this, state, blockEntity.m_58903_());
        BoundTicker bound = tickersByPos.get(blockEntity.m_58899_());
        if (bound != null && bound.blockEntity == blockEntity) {
            bound.ticker = ticker;
        } else if (ticker != null) {
            bound = new BoundTicker(blockEntity, ticker);
            tickersByPos.put(blockEntity.m_58899_(), bound);
            (tickingBlockEntities ? pendingTickers : f_151512_).add(bound);
        }
    }

    /** Each neighbour's updateShape sees the new state; a neighbour that turns to air is destroyed. */
    private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        // Enum order is used (down, up, north, south, west, east); the game goes west, east,
        // north, south, down, up, also updates indirect neighbours, and destroys only on the
        // server.
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
            if (updated != neighbour) {
                if (updated.m_60713_(Blocks.f_50016_)) {
                    m_7740_(neighbourPos, (flags & 32) == 0, null, recursionLeft);
                } else {
                    setBlock(neighbourPos, updated, flags & -33, recursionLeft);
                }
            }
        }
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // Always air; the game leaves the block's fluid, so a waterlogged block becomes water.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return m_7740_(pos, dropBlock, null, 512);
    }

    public boolean m_7740_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60713_(Blocks.f_50016_)) {
            return false;
        }
        if (dropBlock) {
            Block.m_49881_(state, this, pos, m_7702_(pos), entity, ItemStack.f_41583_);
        }
        // Unlike the game, there are no break effects or game event, and air is left instead of
        // the block's fluid.
        return setBlock(pos, Blocks.f_50016_.m_49966_(), 3, recursionLeft);
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) {
            blockEntity.m_7651_();
        }
        tickersByPos.remove(pos);
    }

    /** Runs the block entity tickers, dropping those whose block entity is gone. */
    protected void tickBlockEntities() {
        tickingBlockEntities = true;
        f_151512_.addAll(pendingTickers);
        pendingTickers.clear();
        Iterator<TickingBlockEntity> iterator = f_151512_.iterator();
        // Every ticker runs; the game skips those whose chunk is not ticking.
        while (iterator.hasNext()) {
            TickingBlockEntity ticking = iterator.next();
            if (ticking.m_142220_()) {
                iterator.remove();
            } else {
                ticking.m_142224_();
            }
        }
        tickingBlockEntities = false;
    }

    private final class BoundTicker implements TickingBlockEntity {
        private final BlockEntity blockEntity;
        @Nullable
        private BlockEntityTicker<BlockEntity> ticker;

        private BoundTicker(BlockEntity blockEntity, BlockEntityTicker<BlockEntity> ticker) {
            this.blockEntity = blockEntity;
            this.ticker = ticker;
        }

        @Override
        public void m_142224_() {
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = m_8055_(pos);
            if (ticker != null && !blockEntity.m_58901_() && blockEntity.m_58903_().m_155262_(state)) {
                ticker.m_155252_(Level.this, pos, state, blockEntity);
            }
        }

        @Override
        public boolean m_142220_() {
            return blockEntity.m_58901_();
        }

        @Override
        public BlockPos m_142689_() {
            return blockEntity.m_58899_();
        }

        @Override
        public String m_142280_() {
            ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(blockEntity.m_58903_());
            return id == null ? "<null>" : id.toString();
        }
    }

    // ---- entities ----

    public boolean m_7967_(Entity entity) {
        // Duplicates are found by identity; the game refuses any UUID already in use.
        if (entity.m_213877_() || entityList.stream().anyMatch(e -> e == entity)) {
            return false;
        }
        entity.f_19853_ = this;
        entityList.add(entity);
        return true;
    }

    public List<Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entityList) {
            if (entity instanceof Player player && !player.m_213877_()) {
                players.add(player);
            }
        }
        return players;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entityList) {
            if (clazz.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(clazz.cast(entity))) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) {
        return m_6443_(clazz, box, e -> true);
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> clazz, TargetingConditions conditions, @Nullable LivingEntity source, AABB box) {
        return m_6443_(clazz, box, e -> conditions.m_26885_(source, e));
    }

    /** With creativePlayers true, creative players are skipped (as in the game); a negative distance means any distance. */
    @Nullable
    public Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
        Player nearest = null;
        double best = -1.0D;
        for (Player player : m_6907_()) {
            // Spectators are kept here; the game always leaves them out.
            if (creativePlayers && player.m_7500_()) {
                continue;
            }
            double d = player.m_20275_(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    @Nullable
    public Player m_46003_(UUID uuid) {
        for (Player player : m_6907_()) {
            if (uuid.equals(player.m_20148_())) {
                return player;
            }
        }
        return null;
    }

    // ---- sounds, particles, explosions, game events ----

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new SoundRecord(player, x, y, z, sound, source, volume, pitch));
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(new ParticleRecord(type, x, y, z, 0, xd, yd, zd, 0.0D));
    }

    public Explosion m_46518_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        // Only recorded; the game runs the explosion before returning it.
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        return explosion;
    }

    /** No listeners exist here, so a game event reaches nobody. */
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }
}
