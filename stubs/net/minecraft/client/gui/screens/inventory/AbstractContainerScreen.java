// Stand-in for Minecraft: a menu's screen; render draws the background, then posts the foreground event.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.client.event.ContainerScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    /**
     * No init runs in this stub, so leftPos and topPos stay 0, whereas Minecraft centres the image
     * on screen in init.
     */
    protected int leftPos;
    protected int topPos;

    /**
     * The inventory and title are dropped here, whereas Minecraft keeps the title and the player's
     * inventory for its labels.
     */
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; }
    public T getMenu() { return menu; }
    /**
     * Slots, their items, labels and tooltips, which Minecraft also draws in render, are skipped
     * here.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBg(guiGraphics, partialTick, mouseX, mouseY);
        NeoForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Foreground(this, guiGraphics));
    }
    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
}
