// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.material.Material: the material flags of a block.
package net.minecraft.world.level.material;

/**
 * Unlike the game's class, this stub keeps only the solid, blocks-motion and solid-blocking flags,
 * with no colour, liquid, flammable, replaceable or push-reaction data.
 */
public final class Material {
    public static final Material f_76296_ = new Material(false, false, false); // AIR
    public static final Material f_76300_ = new Material(false, false, false); // PLANT
    public static final Material f_76315_ = new Material(true, true, true); // GRASS
    public static final Material f_76320_ = new Material(true, true, true); // WOOD
    public static final Material f_76278_ = new Material(true, true, true); // STONE
    public static final Material f_76279_ = new Material(true, true, true); // METAL

    private final boolean solid;
    private final boolean blocksMotion;
    private final boolean solidBlocking;

    public Material(boolean solid, boolean blocksMotion, boolean solidBlocking) {
        this.solid = solid;
        this.blocksMotion = blocksMotion;
        this.solidBlocking = solidBlocking;
    }

    public boolean m_76333_() {
        return solid;
    }

    public boolean m_76334_() {
        return blocksMotion;
    }

    public boolean m_76337_() {
        return solidBlocking;
    }
}
