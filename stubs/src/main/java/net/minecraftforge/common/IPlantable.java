// Stand-in for Forge 43 net.minecraftforge.common.IPlantable: the plant argument of Block.canSustainPlant.
package net.minecraftforge.common;

public interface IPlantable {
}
