/*
 * A helipad block entity that spawns air units near a player on a timer. Its AG level and Count
 * are saved to and loaded from the block's tag. Each expiry of Count with a player within a
 * squared distance of 30000 resets the timer from AG and IsPhase. It may raise AG and switches the
 * table from BILLOO to PLANE once AG reaches 3. SpawnMi then spawns a group sized by AG and
 * IsPhase above the block.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import java.util.List;
import java.util.Random;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileEntityFacilityHelipadCore extends BlockEntity {
    public int Count = 100;
    public int rne = 0;
    Random RNG = new Random();
    public int AG = 1;
    public TileEntityFacilityHelipadCore(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.FACILITY_HELIPAD_CORE.get(), pPos, pBlockState);
    }

    /**
     * The default Count is replaced only when an AG entry exists, so the two values are always
     * loaded together.
     */
    @Override
    public void m_142466_(CompoundTag nb) {
        // A helipad saved before AG was kept has no "AG" entry and keeps its defaults.
        if (nb.m_128441_("AG")) {
            AG = nb.m_128451_("AG");
            Count = nb.m_128451_("Count");
        }
        super.m_142466_(nb);
    }

    /**
     * AG and Count are written after the parent's data, so a reload resumes both the level and the
     * countdown.
     */
    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("AG", AG);
        pTag.m_128405_("Count", Count);
    }

    /**
     * The box is 101×25×101 blocks centred on the block. Both queries return the same entities, so
     * the removals touch only the copy that is returned.
     */
    public List<EntityMi> nearbyMi() {

        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();

        AABB axisalignedbb = new AABB(x, y, z, x + 1, y + 1, z + 1).m_82377_(50, 12, 50);
        List<EntityMi> list = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        List<EntityMi> list2 = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        // keep only untamed, living Mi
        for (EntityMi mob : list){
            if (!mob.isTame() && !mob.m_21224_()){
                continue;
            }
            list2.remove(mob);

        }
        return list2;
    }


    public void SpawnMi(Level lev, BlockPos pPos, TileEntityFacilityHelipadCore dis, Player pp, EntityType[] miTable, int AG){
        // roll(AG) needs AG above 0. The bound 1 + roll(0..AG-1)*IsPhase is rolled once per
        // group, so at least 1 spawns.
        for (int i = 0, n = 1 + lev.m_213780_().m_188503_(AG) * RecruitExtraMod.IsPhase; i < n; i++) {

            dis.rne = RNG.nextInt(miTable.length);
            EntityType meh = miTable[dis.rne];
            EntityMi mi = (EntityMi) meh.m_20615_(lev);
            assert mi != null;
            if (RecruitExtraMod.IsPhase > 1){
                mi.equipMiridium();
            }
            mi.m_7678_(dis.m_58899_().m_123341_() + 0.5, dis.m_58899_().m_123342_() + 1, dis.m_58899_().m_123343_() + 0.5, 0, 0);

            lev.m_7967_(mi);
            mi.PowerLevel = 3;
            mi.Ammo = 0;
            mi.m_6518_((ServerLevel) lev, lev.m_6436_(pPos), MobSpawnType.PATROL, (SpawnGroupData)null, (CompoundTag)null);
            mi.m_21373_();
        }
    }
    /**
     * The first check comes after 100 ticks. A player beyond the range reschedules it 200 ticks
     * later.
     */
    public static void serverTick(Level lev, BlockPos pos, BlockState state, TileEntityFacilityHelipadCore dis) {
        dis.Count--;
        Player pp = lev.m_45924_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_(), -1, true);
        if (pp != null && dis.Count <= 0) {
            double dist = pp.m_20275_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_());
            if(dist < 30000) {
                // The divisions run left to right on integers. At AG 3, IsPhase 1 and multiplier 1
                // this gives 8000/3 = 2666 ticks.
                dis.Count = 8000 / dis.AG / RecruitExtraMod.IsPhase * ServerConfigs.HelipadMultiplyer.get();
                List<EntityMi> MI = dis.nearbyMi();

                // BILLOO is the default and stays in use whenever the branch below is skipped,
                // even at AG 3 or more.
                EntityType[] MiTable = {ModEntities.BILLOO.get()};
                if (dist < 20000 && dis.AG <= 7 && MI.size() < ServerConfigs.FacilityMaxMi.get()) {
                    // AG grows only while IsPhase is at most 1 and AG is below 3, so on this path
                    // it goes 1, 2, 3 and stops.
                    if (RecruitExtraMod.IsPhase <= 1 && (dis.AG < 3) ) {
                        dis.AG += 1;
                    }
                    // At AG 3 the gold message repeats on every cycle that passes the branch test.
                    if (dis.AG == 3){
                        pp.m_5661_(Component.m_237113_("Mi Helipad Is Calling For Mikos!!").m_130940_(ChatFormatting.GOLD), true);
                    }
                    // AG can equal 7 here only after a loaded tag. It then becomes 8, and from
                    // then on the AG <= 7 test fails, so PLANE is no longer picked.
                    if (dis.AG == 7) {
                        dis.AG += 1;
                        pp.m_5661_(Component.m_237113_("Helipad Is At Max Level & Is Spamming Air Units, Destroy It Quick!").m_130940_(ChatFormatting.GOLD), true);
                    }

                    // PLANE replaces BILLOO entirely rather than being added to the table.
                    if (dis.AG >= 3) {
                        MiTable = new EntityType[]{ModEntities.PLANE.get()};
                    }
                }
                dis.SpawnMi(lev, pos, dis, pp, MiTable, dis.AG);
            } else {
                dis.Count = 200;
            }
        }
    }
}
