// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.player.Inventory: a plain holder, not the game's code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    public int m_6643_() { return 41; }

    /** Slots 0-35 items, 36-39 armour, 40 off hand. */
    public ItemStack m_8020_(int slot) {
        // Any slot from 40 up gives the off hand here; the game gives an empty stack past slot 40.
        return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0);
    }

    public int m_36050_() {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) return i;
        }
        return -1;
    }

    private boolean fits(ItemStack into, ItemStack stack) {
        return !into.m_41619_() && into.m_41720_() == stack.m_41720_() && Objects.equals(into.m_41783_(), stack.m_41783_())
                && into.m_41741_() > 1 && into.m_41613_() < into.m_41741_();
    }

    private int slotWithRemainingSpace(ItemStack stack) {
        if (fits(m_36056_(), stack)) return f_35977_;
        if (fits(f_35976_.get(0), stack)) return 40;
        for (int i = 0; i < f_35974_.size(); i++) {
            if (fits(f_35974_.get(i), stack)) return i;
        }
        return -1;
    }

    /** Merges into matching stacks first, then takes free slots; what fits is taken out of the given stack. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.m_41613_();
        while (!stack.m_41619_()) {
            int slot = slotWithRemainingSpace(stack);
            if (slot >= 0) {
                ItemStack into = m_8020_(slot);
                int moved = Math.min(stack.m_41613_(), into.m_41741_() - into.m_41613_());
                into.m_41764_(into.m_41613_() + moved);
                stack.m_41774_(moved);
                continue;
            }
            slot = m_36050_();
            if (slot < 0) break;
            int moved = Math.min(stack.m_41613_(), stack.m_41741_());
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(moved);
            f_35974_.set(slot, placed);
            stack.m_41774_(moved);
        }
        // If nothing fits, the game empties the stack and returns true for a creative player; here
        // it keeps the stack and returns false.
        return stack.m_41613_() < before;
    }
}
