/*
 * Declares a creative-inventory tab labelled anointedGroup whose icon is a stack of agility oil.
 */
package com.zaldator.anointeditems.groups;

import com.zaldator.anointeditems.items.ItemList;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class MainGroup extends ItemGroup {
    public MainGroup(){
        // The superclass constructor takes this string as the tab's label.
        super("anointedGroup");
    }

    // Icon shown on the creative tab
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ItemList.agility_oil);
    }
}
