package com.zaldator.anointeditems.blocks;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The table's slots sit where the anvil's do, so the anvil's background and error icon are used.
 */
public class AnointingTableScreen extends AbstractContainerScreen<AnointingTableContainer> {
    private static final ResourceLocation TEXTURE = ResourceLocation
            .withDefaultNamespace("textures/gui/container/anvil.png");
    private static final ResourceLocation ERROR_SPRITE = ResourceLocation.withDefaultNamespace("container/anvil/error");

    public AnointingTableScreen(AnointingTableContainer menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        // The error icon covers the arrow while the pair in the input slots cannot be anointed.
        if (!menu.isValidOrEmpty()) {
            guiGraphics.blitSprite(ERROR_SPRITE, leftPos + 99, topPos + 45, 28, 21);
        }
    }
}
