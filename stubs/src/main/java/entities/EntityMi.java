// Stand-in for the base mod's entities.EntityMi, written from this add-on's callers only.
package entities;

import block.ModBlocks;

import com.mialliance.MiCon;
import com.mialliance.ModSounds;

import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/** The Mi: an owner (tame), chosen and patrol-leader flags, a colour, armour flags, a Weapon and an objective. */
public class EntityMi extends EntityPatrollus implements RangedAttackMob {
    /** Weapon name -> main-hand item id (ids that the add-on pairs with these names). */
    private static final Map<String, String> WEAPONS = Map.ofEntries(
            Map.entry("Spear", "mialliance:mistrum_spear"), Map.entry("SpearMiridium", "mialliance:miridium_spear"),
            Map.entry("Sword", "mialliance:mistrum_sword"), Map.entry("Axe", "mialliance:mistrum_axe"),
            Map.entry("Pickaxe", "mialliance:mistrum_pickaxe"), Map.entry("Bow", "minecraft:bow"),
            Map.entry("Crossbow", "minecraft:crossbow"), Map.entry("Pistol", "mialliance:miridium_pistol"),
            Map.entry("Gem", "mialliance:mitopium_gem"), Map.entry("Mortimi", "mialliance:mitopium_mortar"),
            Map.entry("MortiMi", "mialliance:mitopium_mortar"), Map.entry("Flamethrower", "mialliance:infermium_flamethrower"),
            Map.entry("Tonkmi", "mialliance:tonk_staff"), Map.entry("SwordDesert", "minecraft:golden_sword"),
            Map.entry("MiridA", "mialliance:miridium_axe"), Map.entry("MiridP", "mialliance:miridium_pickaxe"),
            Map.entry("MiridS", "mialliance:miridium_sword"));

    public String Weapon = "";
    public String Objective = "";
    public BlockPos ObjectiveTarget;
    public BlockPos CheckObjective;
    public float ObjectiveDirection;
    public int ObjectiveProgress;
    public String MissionType = "";
    public String Tactic = "";
    public int Technique;
    public int Ammo;
    public int officer_LVL;
    public boolean Peace;
    public boolean allowMove = true;
    public boolean Mountain;
    public boolean MiridiumArmor;
    public boolean ForgottenArmor;
    public boolean InfermiumArmor;
    public boolean EndimiumArmor;

    private UUID owner;
    private boolean chosen;
    private boolean patrolLeader;
    private boolean patrolling;
    private int color;

    public EntityMi(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
        setMiHealth();
    }

    /** The base mod's own goals are not rebuilt; the add-on's mixin adds its goals at the end of this method. */
    @Override
    protected void m_8099_() {
    }

    /** Replaced by the add-on's mixin. */
    @Override
    public void m_6504_(LivingEntity target, float draw) {
    }

    // owner
    public void tame(Player player) { tame(player.m_20148_()); }
    public void tame(UUID ownerId) { this.owner = ownerId; }
    public boolean isTame() { return owner != null; }
    public UUID getOwnerUUID() { return owner; }
    @Nullable
    public LivingEntity getOwner() { return owner == null ? null : f_19853_.m_46003_(owner); }

    /** Hostile to every player except its owner. */
    public boolean CheckPlayerHostility(@Nullable Player player) {
        return player == null || owner == null || !owner.equals(player.m_20148_());
    }

    public boolean hasActiveAttackTarget() { return m_5448_() != null && m_5448_().m_6084_(); }

    // chosen
    public boolean isChosen() { return chosen; }

    /** Chosen Mi wear honorium and get doubled health. */
    public void becomeChosen() {
        chosen = true;
        setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(ModBlocks.HONORIUM.get()));
        setMiHealth();
    }

    public void chosenCandidate(double chance) {
        if (m_217043_().m_188500_() < chance) becomeChosen();
    }

    public void canBeChosen() { chosenCandidate(0.025 * MiCon.MI_CHOSEN.get()); }

    // patrol
    public boolean isPatrolLeader() { return patrolLeader; }
    public void setPatrolLeader(boolean leader) { this.patrolLeader = leader; }
    public boolean isPatrolling() { return patrolling; }
    public void setPatrolling(boolean patrolling) { this.patrolling = patrolling; }
    public void InitPatrolLeader() { setPatrolLeader(true); setPatrolling(true); }

    // looks
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public void setCosmeticSlot(EquipmentSlot slot, ItemStack stack) { m_8061_(slot, stack); }
    public boolean shouldOverwriteHat() { return !chosen && !(m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof BannerItem); }
    public boolean isObject() { return false; }
    public void setMountain() { Mountain = true; }
    public void sayYes() { m_5496_(ModSounds.MI_YES.get(), 1.0F, 1.0F); }

    /** Puts the item named by Weapon in the main hand (and a shield with a spear). */
    public void equipSelf() {
        Item item = byId(WEAPONS.get(Weapon));
        if (item != null) m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
        if (Weapon.startsWith("Spear") && byId("minecraft:shield") != null) m_8061_(EquipmentSlot.OFFHAND, new ItemStack(byId("minecraft:shield")));
    }

    private static Item byId(String id) {
        return id == null ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    // armour and health
    @Override
    public void equipMiridium() { MiridiumArmor = true; setMiHealth(); }
    public void equipForgotten() { ForgottenArmor = true; setMiHealth(); }
    public void equipInfermium() { InfermiumArmor = true; setMiHealth(); }
    public void equipEndimium() { EndimiumArmor = true; setMiHealth(); }

    public float mi_health_standard() { return 20.0F; }
    public float mi_health_armor1_bonus() { return 10.0F; }
    public float mi_health_armor2_bonus() { return 20.0F; }
    public float mi_health_extra_buffs() { return 0.0F; }

    /** Max health = standard + buffs + armour bonus (forgotten: bonus 2, other armour: bonus 1), doubled when chosen; health set to it. */
    public void setMiHealth() {
        float amount = mi_health_standard() + mi_health_extra_buffs();
        if (ForgottenArmor) amount += mi_health_armor2_bonus();
        else if (MiridiumArmor || InfermiumArmor || EndimiumArmor) amount += mi_health_armor1_bonus();
        if (chosen) amount *= 2.0F;
        AttributeInstance max = m_21051_(Attributes.f_22276_);
        if (max != null) max.m_22100_(amount);
        m_21153_(amount);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        if (m_21205_().m_41619_()) equipSelf();
        return result;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) tag.m_128362_("Owner", owner);
        tag.m_128359_("Weapon", Weapon);
        tag.m_128359_("Objective", Objective);
        tag.m_128379_("Chosen", chosen);
        tag.m_128379_("PatrolLeader", patrolLeader);
        tag.m_128379_("Patrolling", patrolling);
        tag.m_128405_("Color", color);
        tag.m_128379_("MiridiumArmor", MiridiumArmor);
        tag.m_128379_("ForgottenArmor", ForgottenArmor);
        tag.m_128379_("InfermiumArmor", InfermiumArmor);
        tag.m_128379_("EndimiumArmor", EndimiumArmor);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        owner = tag.m_128441_("Owner") ? tag.m_128342_("Owner") : null;
        Weapon = tag.m_128461_("Weapon");
        Objective = tag.m_128461_("Objective");
        chosen = tag.m_128471_("Chosen");
        patrolLeader = tag.m_128471_("PatrolLeader");
        patrolling = tag.m_128471_("Patrolling");
        color = tag.m_128451_("Color");
        MiridiumArmor = tag.m_128471_("MiridiumArmor");
        ForgottenArmor = tag.m_128471_("ForgottenArmor");
        InfermiumArmor = tag.m_128471_("InfermiumArmor");
        EndimiumArmor = tag.m_128471_("EndimiumArmor");
    }
}
