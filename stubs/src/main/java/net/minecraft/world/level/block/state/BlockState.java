// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.block.state.BlockState: a block with property values; one object per combination.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() {
        return owner;
    }

    /** canBeReplaced: air can be replaced, unless the stack placed is this block's own item. */
    public boolean m_60629_(net.minecraft.world.item.context.BlockPlaceContext context) {
        // The game tests the material's replaceable flag, not air, so water or plants the game
        // would let a placement replace are not replaceable here.
        return m_60795_() && (context.m_43722_().m_41619_() || !context.m_43722_().m_150930_(owner.m_5456_()));
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    /** isAir: the air blocks are those of the air material. */
    public boolean m_60795_() {
        // The game reads an isAir flag set through the block's properties rather than comparing
        // the material.
        return m_60767_() == Material.f_76296_;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return owner.tags.contains(tag);
    }

    public Material m_60767_() {
        return owner.f_60439_.material;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Comparable<?> old = values.get(property);
        if (old == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (!property.m_6908_().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        }
        if (old.equals(value)) {
            return this;
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return owner.m_49965_().stateFor(changed);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return owner.m_7898_(this, level, pos);
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return owner.m_5939_(this, level, pos, CollisionContext.m_82749_());
    }

    /** Whether the collision shape fills the whole cell. */
    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return Block.m_49916_(m_60812_(level, pos));
    }

    /** Whether the block occludes and its shape fills the whole cell. */
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return owner.f_60439_.canOcclude && Block.m_49916_(owner.m_5940_(this, level, pos, CollisionContext.m_82749_()));
    }

    @Override
    public String toString() {
        String props = values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + e.getValue()).collect(Collectors.joining(","));
        return owner + (values.isEmpty() ? "" : "[" + props + "]");
    }
}
