// Stand-in for the base mod's item.ItemRecruitWeapon, written from this add-on's callers only.
package item;

import entities.EntityMi;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** A recruit item naming a weapon (Wep) for a Mi. */
public class ItemRecruitWeapon extends Item {
    private final String tooltip;
    private String Wep;

    public ItemRecruitWeapon(String tooltip, String Wep, Properties properties) {
        super(properties);
        this.tooltip = tooltip;
        this.Wep = Wep;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> lines, TooltipFlag flag) {
        lines.add(Component.m_237115_(tooltip));
        super.m_7373_(stack, level, lines, flag);
    }

    /** Plain use: an owned Mi takes the weapon (Weapon and hand item) and one item is used. */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        if (!entity.f_19853_.f_46443_ && entity instanceof EntityMi mi && mi.getOwner() == player) {
            mi.Weapon = Wep;
            mi.equipSelf();
            stack.m_41774_(1);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
