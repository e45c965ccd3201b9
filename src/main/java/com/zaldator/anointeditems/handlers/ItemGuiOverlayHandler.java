/*
 * Draws a tier badge over each slot of an open container screen whose item has a positive tier in
 * its custom data, as long as the client setting is on.
 */
package com.zaldator.anointeditems.handlers;

import com.zaldator.anointeditems.config.Client;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ContainerScreenEvent;

public class ItemGuiOverlayHandler {
    /**
     * The texture holds one 16-pixel-wide badge per tier in a single row, starting with tier 1 at
     * the left.
     */
    public static final ResourceLocation ICONS = ResourceLocation.fromNamespaceAndPath("anointeditems",
            "textures/icons/item_icons.png");

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void draw(ContainerScreenEvent.Render.Foreground e) {
        // The null check covers rendering that happens before the client config has been set up.
        if (Client.itemBackgroundIcon != null
                && Client.itemBackgroundIcon.get()) {
            GuiGraphics guiGraphics = e.getGuiGraphics();
            List<Slot> slots = e.getContainerScreen().getMenu().slots;
            for (Slot s : slots) {
                if (s.hasItem()) {
                    CustomData customData = s.getItem().get(DataComponents.CUSTOM_DATA);
                    if (customData == null)
                        continue;
                    CompoundTag tag = customData.copyTag();
                    int tier = tag.getInt("anointeditems" + "tier");
                    if (tier > 0) {
                        int x = s.x;
                        int y = s.y;
                        guiGraphics.pose().pushPose();
                        // Raising z to 300 keeps the badge in front of the item icon drawn in the
                        // same slot.
                        guiGraphics.pose().translate(0, 0, 300);
                        // The tier picks the column: tier 3 reads u = (3 - 1) * 16 = 32 and v = 0,
                        // and draws that 16x16 cell at the slot position.
                        guiGraphics.blit(ICONS, x, y, (tier - 1) * 16, 0, 16, 16);
                        guiGraphics.pose().popPose();
                    }
                }
            }
        }
    }
}
