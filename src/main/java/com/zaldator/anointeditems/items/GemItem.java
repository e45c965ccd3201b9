/*
 * Supplies the tooltip for the oil items. Every stack gets the same tier line first. The stack's
 * item is then matched against each oil registered in ItemList, and the matching oil gets a stat
 * line whose bonus amount is read from the Common config.
 */
package com.zaldator.anointeditems.items;

import com.zaldator.anointeditems.config.Common;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class GemItem extends Item {
    public GemItem(Properties properties) {
        super(properties);
    }

    /**
     * This runs each time the tooltip is built, so the increment values are read from the config
     * on every hover and reflect its current settings. The tier line is added first so it always
     * sits above the stat line.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.literal(ChatFormatting.GRAY + "Increases your item tier by " + ChatFormatting.GREEN + "1" + ChatFormatting.GRAY + "."));
        // Each oil is its own GemItem instance, so comparing the stack's item against a registered
        // entry tells which oil this is. An item that matches none of the checks gets only the
        // tier line.
        if (stack.getItem().equals(ItemList.POWER_OIL.get())) {
            tooltip.add(Component.literal(ChatFormatting.GRAY + "Adds " + ChatFormatting.RED + "+" + Common.powerIncrement.get() + ChatFormatting.GRAY + " attack damage to your item."));
        }
        if (stack.getItem().equals(ItemList.TENACITY_OIL.get())) {
            tooltip.add(Component.literal(ChatFormatting.GRAY + "Adds " + ChatFormatting.LIGHT_PURPLE + "+" + Common.tenacityIncrement.get() + ChatFormatting.GRAY + " health points to your item."));
        }
        if (stack.getItem().equals(ItemList.PROTECTION_OIL.get())) {
            tooltip.add(Component.literal(ChatFormatting.GRAY + "Adds " + ChatFormatting.GREEN + "+" + Common.protectionIncrement.get() + ChatFormatting.GRAY + " armor to your item."));
        }
        if (stack.getItem().equals(ItemList.AGILITY_OIL.get())) {
            tooltip.add(Component.literal(ChatFormatting.GRAY + "Adds " + ChatFormatting.AQUA + "+" + Common.agilityIncrement.get() + ChatFormatting.GRAY + " movement speed bonus to your item."));
        }
        if (stack.getItem().equals(ItemList.LIGHTNESS_OIL.get())) {
            tooltip.add(Component.literal(ChatFormatting.GRAY + "Adds " + ChatFormatting.DARK_BLUE + "+" + Common.lightnessIncrement.get() + ChatFormatting.GRAY + " attack speed bonus to your item."));
        }
        if (stack.getItem().equals(ItemList.ACCELERATION_OIL.get())) {
            tooltip.add(Component.literal(ChatFormatting.GRAY + "Adds " + ChatFormatting.YELLOW + "+" + Common.accelerationIncrement.get() + ChatFormatting.GRAY + " mining speed bonus to your item."));
        }
    }
}
