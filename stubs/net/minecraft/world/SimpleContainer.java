// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final List<ItemStack> items;

    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public ItemStack getItem(int index) { return items.get(index); }
    public void setItem(int index, ItemStack stack) {
        // No cap to the stack's max size is applied here, unlike Minecraft's setItem.
        items.set(index, stack);
        setChanged();
    }
    public ItemStack removeItem(int index, int count) {
        ItemStack taken = items.get(index).split(count);
        setChanged();
        return taken;
    }
    /**
     * The body is empty, so no listener hears of changes, whereas Minecraft's SimpleContainer
     * notifies its listeners.
     */
    public void setChanged() {}
}
