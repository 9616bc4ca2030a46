// Stand-in for the base mod's block.ModBlocks, written from this add-on's callers only.
package block;

import item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The base mod's blocks under "mialliance:<id>", each with its block item in item.ModItems. */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mialliance");

    public static final RegistryObject<Block> HONORIUM = solid("honorium");
    public static final RegistryObject<Block> FAMILIAR_CORE = solid("familiar_core");
    public static final RegistryObject<Block> MI_CORE = solid("mi_core");
    public static final RegistryObject<Block> METALLIUM_PLATING = solid("metallium_plating");
    public static final RegistryObject<Block> FAMILIAR_TILES = solid("familiar_tiles");
    public static final RegistryObject<Block> MISTRUM_SOIL = solid("mistrum_soil");
    public static final RegistryObject<Block> MISTRUM_ROCK = solid("mistrum_rock");
    public static final RegistryObject<Block> FORGOTTEN_ROCK = solid("forgotten_rock");
    public static final RegistryObject<Block> FORGOTTENORE = solid("forgottenore");
    public static final RegistryObject<Block> SPAWN_RUINS = solid("spawn_ruins");
    public static final RegistryObject<Block> LAST_ALTAR = solid("last_altar");
    public static final RegistryObject<Block> SPAWN_REDOUBT = solid("spawn_redoubt");
    public static final RegistryObject<Block> MITREAN_LEAVES = solid("mitrean_leaves");
    public static final RegistryObject<Block> FAMILIAR_LEAVES = solid("familiar_leaves");
    public static final RegistryObject<Block> MITREAN_LOG_STRIPPED = base("mitrean_log_stripped", () -> new RotatedPillarBlock(props(Material.f_76278_)));
    public static final RegistryObject<Block> FAMILIAR_LOG = base("familiar_log", () -> new RotatedPillarBlock(props(Material.f_76278_)));
    public static final RegistryObject<Block> MIPLANT = base("miplant", () -> new BlockMiPlant(props(Material.f_76300_)));
    public static final RegistryObject<Block> FAMILIAR_BLOOM = plant("familiar_bloom");
    public static final RegistryObject<Block> MITREAN_SAPLING = plant("mitrean_sapling");
    public static final RegistryObject<Block> FAMILIAR_SAPLING = plant("familiar_sapling");

    static {
        solid("mitrean_glass");
        solid("metallium_block");
    }

    private static BlockBehaviour.Properties props(Material material) {
        return BlockBehaviour.Properties.m_60939_(material);
    }

    private static RegistryObject<Block> solid(String id) {
        return base(id, () -> new Block(props(Material.f_76278_)));
    }

    private static RegistryObject<Block> plant(String id) {
        return base(id, () -> new BushBlock(props(Material.f_76300_)));
    }

    private static RegistryObject<Block> base(String id, Supplier<Block> block) {
        RegistryObject<Block> entry = BLOCKS.register(id, block);
        ModItems.ITEMS.register(id, () -> new BlockItem(entry.get(), new Item.Properties()));
        return entry;
    }
}
