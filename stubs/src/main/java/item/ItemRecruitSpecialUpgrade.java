// Stand-in for the base mod's item.ItemRecruitSpecialUpgrade, written from this add-on's callers only.
package item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** An upgrade item naming an order for a Mi. */
public class ItemRecruitSpecialUpgrade extends Item {
    private final String tooltip;
    protected final String order;

    public ItemRecruitSpecialUpgrade(String tooltip, String order, Properties properties) {
        super(properties);
        this.tooltip = tooltip;
        this.order = order;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> lines, TooltipFlag flag) {
        lines.add(Component.m_237115_(tooltip));
        super.m_7373_(stack, level, lines, flag);
    }
}
