/*
 * Adds an anointing section to the tooltips of tiered items, with one blue line for each stat
 * value present in the item's custom data.
 */
package com.zaldator.anointeditems.handlers;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class TooltipHandler {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void tooltipChange(ItemTooltipEvent e) {
        CustomData customData = e.getItemStack().get(DataComponents.CUSTOM_DATA);
        if (customData != null) {
            CompoundTag nbt = customData.copyTag();
            if (nbt.getInt("anointeditems" + "tier") > 0) {
                // An empty line separates the section from the tooltip lines before it.
                e.getToolTip().add(Component.literal(""));
                e.getToolTip().add(Component.literal(ChatFormatting.GRAY + "When used: " + ChatFormatting.DARK_GRAY
                        + "(" + "Anointing" + ")"));

                addTooltip(e, nbt, "attackDamage", " Attack Damage");
                addTooltip(e, nbt, "health", " Max Health");
                addTooltip(e, nbt, "armor", " Armor");

                if (nbt.contains("anointeditems" + "speed")) {
                    // Speed is the value added to the movement speed attribute and is shown ten
                    // times larger, e.g. 0.1 displays as +1.
                    double val = nbt.getDouble("anointeditems" + "speed") * 10.0;
                    String valStr = val == (int) val ? String.valueOf((int) val) : String.valueOf(val);
                    e.getToolTip().add(Component.literal(ChatFormatting.BLUE + "+" + valStr + " Speed"));
                }
                addTooltip(e, nbt, "attackSpeed", " Attack Speed");
                addTooltip(e, nbt, "miningSpeed", " Mining Speed");
            }
        }
    }

    /**
     * Stats absent from the tag add no line; whole numbers print without a decimal part, so 2.0
     * shows +2 and 1.5 shows +1.5.
     */
    private void addTooltip(ItemTooltipEvent e, CompoundTag nbt, String key, String suffix) {
        if (nbt.contains("anointeditems" + key)) {
            double val = nbt.getDouble("anointeditems" + key);
            String valStr = val == (int) val ? String.valueOf((int) val) : String.valueOf(val);
            e.getToolTip().add(Component.literal(ChatFormatting.BLUE + "+" + valStr + suffix));
        }
    }
}
