// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest: a plain base class, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
