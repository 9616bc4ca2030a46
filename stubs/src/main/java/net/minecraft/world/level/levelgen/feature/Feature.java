// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.Feature: named vanilla feature constants, nothing generated, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<TreeConfiguration> f_65760_ = new Feature<>("tree");
    public static final Feature<RandomPatchConfiguration> f_65761_ = new Feature<>("flower");
    public static final Feature<RandomPatchConfiguration> f_65763_ = new Feature<>("random_patch");
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("ore");
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>("simple_block");
    public static final Feature<RandomFeatureConfiguration> f_65754_ = new Feature<>("random_selector");

    /** The vanilla feature id, e.g. minecraft:ore. */
    public final ResourceLocation id;

    /**
     * The game's Feature keeps no id of its own and takes a codec instead; its name comes from the
     * feature registry.
     */
    protected Feature(String name) {
        this.id = new ResourceLocation(name);
    }

    @Override
    public String toString() {
        return "Feature[" + id + "]";
    }
}
