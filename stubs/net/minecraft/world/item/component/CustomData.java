// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class CustomData {
    private final CompoundTag tag;

    private CustomData(CompoundTag tag) { this.tag = tag.copy(); }
    public CompoundTag copyTag() { return tag.copy(); }
    /**
     * Stores even an empty tag, which the real call removes instead.
     */
    public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) { stack.set(type, new CustomData(tag)); }
    @Override public String toString() { return tag.toString(); }
}
