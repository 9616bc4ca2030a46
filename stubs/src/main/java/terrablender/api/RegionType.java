// Stand-in for TerraBlender terrablender.api.RegionType: a plain enum, not TerraBlender's code.
package terrablender.api;

public enum RegionType {
    OVERWORLD,
    NETHER
}
