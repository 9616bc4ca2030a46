// Stand-in for TerraBlender terrablender.api.SurfaceRuleManager: keeps surface rules by category and namespace, not TerraBlender's code.
package terrablender.api;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    /** The rules added for a category, by namespace. */
    public static Map<String, SurfaceRules.RuleSource> getRules(RuleCategory category) {
        return Collections.unmodifiableMap(RULES.getOrDefault(category, Map.of()));
    }

    public enum RuleCategory {
        OVERWORLD,
        NETHER
    }
}
