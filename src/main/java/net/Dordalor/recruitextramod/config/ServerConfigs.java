/*
 * Declares the mod's server settings with Forge's config builder: four on/off switches for recruit
 * types and seven integer values, all in one named section. A static block defines each entry on
 * the shared builder, closes the section and then builds SPEC, so every ConfigValue field is set
 * once the class loads.
 */
package net.Dordalor.recruitextramod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfigs {
   
    public static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
    
    public static final ForgeConfigSpec SPEC;    
    static{

        // push opens a section; every entry defined until the matching pop is grouped under this
        // name in the config file.
        COMMON_BUILDER.push("Extra Recruits: Config!");

        // The string given to define is the key stored in the file, and the second argument is the
        // default used when that key is absent, so each recruit type is on unless turned off.
        ENABLE_CHOSENS = COMMON_BUILDER.comment("Toggle Chosen Recruit").define("EnableChosens",true);
        ENABLE_RAMMER  = COMMON_BUILDER.comment("Toggle Rammer Recruit").define("EnableRammer",true);
        ENABLE_SHIELD  = COMMON_BUILDER.comment("Toggle Shield Recruit").define("EnableShield",true);
        ENABLE_CUSTOM  = COMMON_BUILDER.comment("Toggle Custom Recruit").define("EnableCustom",true);

        // These integers get a default but no allowed range, so any integer in the file is
        // accepted, zero or negative included.
        FacilityMultiplyer = COMMON_BUILDER.comment("Facility Time Multiplyer [The Higher The Slower!]").define("FMulti", 2);
        FacilityMaxMi      = COMMON_BUILDER.comment("Facility Max Population").define("FMax", 30);

        HelipadMultiplyer = COMMON_BUILDER.comment("Helipad Time Multiplyer [The Higher The Slower!]").define("HMulti", 2);

        VehicleMultiplyer = COMMON_BUILDER.comment("Vehicle Time Multiplyer [The Higher The Slower!]").define("VMulti", 1);

        BarrackMultiplyer = COMMON_BUILDER.comment("Barrack Time Multiplyer [The Higher The Slower!]").define("BMulti", 1);

        MultiroleMultiplyer = COMMON_BUILDER.comment("Multirole-Beacon Time Multiplyer [The Higher The Slower!]").define("MMulti", 2);

        LabMultiplyer = COMMON_BUILDER.comment("Lab Time Multiplyer [The Higher The Slower!]").define("LMulti", 1);


        COMMON_BUILDER.pop();
        
        // build runs after every define and the pop, because only entries added before it become
        // part of SPEC.
        SPEC = COMMON_BUILDER.build();
        
    };
    /**
     * Declared after the static block, yet Java allows the block to assign these finals because it
     * only writes them and never reads them.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_CHOSENS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_RAMMER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_SHIELD;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_CUSTOM;

    public static final ForgeConfigSpec.ConfigValue<Integer> FacilityMultiplyer;
    public static final ForgeConfigSpec.ConfigValue<Integer> FacilityMaxMi;

    public static final ForgeConfigSpec.ConfigValue<Integer> HelipadMultiplyer;

    public static final ForgeConfigSpec.ConfigValue<Integer> VehicleMultiplyer;

    public static final ForgeConfigSpec.ConfigValue<Integer> BarrackMultiplyer;

    public static final ForgeConfigSpec.ConfigValue<Integer> MultiroleMultiplyer;

    public static final ForgeConfigSpec.ConfigValue<Integer> LabMultiplyer;

}
