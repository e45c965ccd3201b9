// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class ItemCombinerMenuSlotDefinition {
    final List<int[]> slots = new ArrayList<>();
    int[] resultSlot;

    public static Builder create() { return new Builder(); }

    public static class Builder {
        private final ItemCombinerMenuSlotDefinition definition = new ItemCombinerMenuSlotDefinition();

        /**
         * Drops the placement check, so any stack may go in; the real definition keeps it.
         */
        public Builder withSlot(int slotIndex, int x, int y, Predicate<ItemStack> mayPlace) {
            definition.slots.add(new int[] { slotIndex, x, y });
            return this;
        }
        public Builder withResultSlot(int slotIndex, int x, int y) {
            definition.resultSlot = new int[] { slotIndex, x, y };
            return this;
        }
        public ItemCombinerMenuSlotDefinition build() { return definition; }
    }
}
