// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.Entity: a plain holder, not the game's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds position, rotation, motion, riders and removal state as plain fields; unlike the game,
 * nothing here applies motion to position or tells the level on removal.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private double x, y, z;
    public double f_19790_, f_19791_, f_19792_;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    public int f_19797_;
    private RemovalReason removalReason;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private boolean shiftKeyDown;
    private boolean invulnerable;
    protected Vec3 f_19865_ = new Vec3(0, 0, 0);
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return f_19853_; }
    public RandomSource m_217043_() { return f_19796_; }

    // position and movement
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double scale) { return y + type.height * scale; }
    /**
     * Eye height is always 0.85 of the type's height; the game sets it per type and pose, so a
     * player gets 1.53 here, not 1.62.
     */
    public double m_20188_() { return y + type.height * 0.85; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB m_20191_() {
        double w = type.width / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
        f_19790_ = x; f_19791_ = y; f_19792_ = z;
        m_6034_(x, y, z);
    }
    public void m_6027_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
    public void m_20219_(Vec3 pos) { m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Direction m_6350_() { return Direction.m_122364_(yRot); }
    /**
     * partialTicks is ignored; the game blends old and new rotation for values below 1.
     */
    public Vec3 m_20252_(float partialTicks) {
        double f = xRot * (Math.PI / 180), f1 = -yRot * (Math.PI / 180);
        return new Vec3(Math.sin(f1) * Math.cos(f), -Math.sin(f), Math.cos(f1) * Math.cos(f));
    }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_7601_(BlockState state, Vec3 multiplier) { this.f_19865_ = multiplier; }
    /** On ground: the block under the feet has a collision shape (no physics runs here). */
    public boolean m_20096_() {
        if (f_19853_ == null) return false;
        BlockPos below = new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.001), (int) Math.floor(z));
        return !f_19853_.m_8055_(below).m_60812_(f_19853_, below).m_83281_();
    }
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }
    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    // life cycle
    /** Ticks the entity; the level loop's part (old position, tick count) is done here too. */
    public void m_8119_() {
        f_19790_ = x; f_19791_ = y; f_19792_ = z;
        f_19797_++;
    }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_213877_() { return removalReason != null; }
    public RemovalReason m_146911_() { return removalReason; }
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        if (reason.m_146965_()) m_8127_();
        new ArrayList<>(passengers).forEach(Entity::m_8127_);
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    /** A plain entity takes no damage (living ones override). */
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }
    /** Crouching follows the shift key (the pose update is not run here). */
    public boolean m_6047_() { return shiftKeyDown; }
    public void m_6593_(Component name) {}

    // passengers
    public boolean m_20329_(Entity vehicle) {
        // The game also refuses a vehicle that is already riding this entity; with no such check
        // here, a riding loop can form.
        if (vehicle == this.vehicle || !m_7341_(vehicle) || !vehicle.m_7310_(this)) return false;
        if (this.vehicle != null) m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }
    protected boolean m_7341_(Entity vehicle) { return !m_6144_(); }
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }
    public List<Entity> m_20197_() { return List.copyOf(passengers); }

    // sound
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }
    public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }

    // saving (Forge's INBTSerializable part included)
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
    public CompoundTag m_20240_(CompoundTag tag) {
        // Only the UUID and subclass data are written; the game also saves position, motion and
        // rotation.
        tag.m_128362_("UUID", uuid);
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("UUID")) uuid = tag.m_128342_("UUID");
        m_7378_(tag);
    }
    /**
     * Forge also writes the type id under "id".
     */
    public CompoundTag serializeNBT() { return m_20240_(new CompoundTag()); }
    public void deserializeNBT(CompoundTag tag) { m_20258_(tag); }
    /**
     * Forge saves this tag as ForgeData; m_20240_ here does not.
     */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", x=" + x + ", y=" + y + ", z=" + z + (m_213877_() ? ", removed=" + removalReason : "") + "]";
    }

    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false);
        private final boolean destroy;
        RemovalReason(boolean destroy) { this.destroy = destroy; }
        public boolean m_146965_() { return destroy; }
    }
}
