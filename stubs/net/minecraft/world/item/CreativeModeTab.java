// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Supplier<ItemStack> icon, Component getDisplayName, DisplayItemsGenerator displayItems) {
    public static Builder builder() { return new Builder(); }
    public ItemStack getIconItem() { return icon.get(); }
    /**
     * Runs the generator on every call; the real tab returns contents built beforehand.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator displayItems;

        public Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }
        public Builder title(Component title) {
            this.title = title;
            return this;
        }
        public Builder displayItems(DisplayItemsGenerator displayItems) {
            this.displayItems = displayItems;
            return this;
        }
        public CreativeModeTab build() { return new CreativeModeTab(icon, title, displayItems); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
    public interface Output {
        void accept(Item item);
    }
    public record ItemDisplayParameters() {}
}
