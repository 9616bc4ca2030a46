// Stand-in for the base mod's com.mialliance.MiCon, written from this add-on's callers only.
package com.mialliance;

import net.minecraftforge.common.ForgeConfigSpec;

public class MiCon {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.ConfigValue<Boolean> MI_FOREIGN_ADVANTAGE;
    /** Chance step for becoming chosen: 0.025 times this value. */
    public static final ForgeConfigSpec.ConfigValue<Integer> MI_CHOSEN;
    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("general");
        MI_FOREIGN_ADVANTAGE = BUILDER.comment("Mi arrows hit foreign players harder").define("MiForeignAdvantage", true);
        MI_CHOSEN = BUILDER.comment("Chance of a Mi becoming chosen, in steps of 2.5%").define("MiChosen", 4);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
