// Stand-in for Minecraft: a menu that combines its input slots into a result slot.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    protected final SimpleContainer inputSlots;
    protected final SimpleContainer resultSlots = new SimpleContainer(1);

    public ItemCombinerMenu(MenuType<?> menuType, int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(menuType);
        this.access = access;
        ItemCombinerMenuSlotDefinition definition = createInputSlotDefinitions();
        // A change of an input slot makes the result again; the result slot is not cleared first.
        inputSlots = new SimpleContainer(definition.slots.size()) {
            @Override public void setChanged() { createResult(); }
        };
        for (int[] slot : definition.slots)
            slots.add(new Slot(inputSlots, slot[0], slot[1], slot[2]));
        // Adds no player inventory slots, unlike the real menu.
        slots.add(new Slot(resultSlots, 0, definition.resultSlot[1], definition.resultSlot[2]) {
            @Override public boolean mayPickup(Player player) { return ItemCombinerMenu.this.mayPickup(player, hasItem()); }
            @Override public void onTake(Player player, ItemStack stack) { ItemCombinerMenu.this.onTake(player, stack); }
        });
    }
    protected abstract boolean mayPickup(Player player, boolean hasStack);
    protected abstract void onTake(Player player, ItemStack stack);
    protected abstract boolean isValidBlock(BlockState state);
    public abstract void createResult();
    protected abstract ItemCombinerMenuSlotDefinition createInputSlotDefinitions();
    /**
     * Checks only the block, with no check of the player's reach as the real menu makes.
     */
    @Override public boolean stillValid(Player player) { return isValidBlock(access.level().getBlockState(access.pos())); }
}
