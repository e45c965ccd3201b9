// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final SimpleContainer container;
    private final int index;
    public final int x;
    public final int y;

    public Slot(SimpleContainer container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }
    public ItemStack getItem() { return container.getItem(index); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public void set(ItemStack stack) { container.setItem(index, stack); }
    public boolean mayPickup(Player player) { return true; }
    /**
     * Does nothing here; the real slot marks its container changed.
     */
    public void onTake(Player player, ItemStack stack) {}

    public ItemStack safeTake(int count, Player player) {
        if (!hasItem() || !mayPickup(player)) return ItemStack.EMPTY;
        ItemStack taken = container.removeItem(index, count);
        onTake(player, taken);
        return taken;
    }
}
