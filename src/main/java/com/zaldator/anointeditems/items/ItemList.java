/*
 * Registers the six oil items and the anointing table's block item under the anointeditems
 * namespace through a deferred register. Each entry is created lazily when registration runs, and
 * other code reaches it through its DeferredItem handle.
 */
package com.zaldator.anointeditems.items;

import com.zaldator.anointeditems.blocks.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemList {
    // Create a Deferred Register to hold Items which will all be registered under the "anointeditems" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("anointeditems");

    /**
     * The string passed here is the item's registry id. All six oils share the GemItem class and
     * differ only by their entry, which is what GemItem's tooltip checks rely on.
     */
    public static final DeferredItem<Item> POWER_OIL = ITEMS.register("power_oil", () -> new GemItem(new Item.Properties()));
    public static final DeferredItem<Item> TENACITY_OIL = ITEMS.register("tenacity_oil", () -> new GemItem(new Item.Properties()));
    public static final DeferredItem<Item> AGILITY_OIL = ITEMS.register("agility_oil", () -> new GemItem(new Item.Properties()));
    public static final DeferredItem<Item> PROTECTION_OIL = ITEMS.register("protection_oil", () -> new GemItem(new Item.Properties()));
    public static final DeferredItem<Item> LIGHTNESS_OIL = ITEMS.register("lightness_oil", () -> new GemItem(new Item.Properties()));
    public static final DeferredItem<Item> ACCELERATION_OIL = ITEMS.register("acceleration_oil", () -> new GemItem(new Item.Properties()));
    /**
     * The block is fetched inside the supplier rather than at class load, so it resolves only when
     * item registration runs, after the block entry exists.
     */
    public static final DeferredItem<Item> ANOINTING_TABLE = ITEMS.register("anointing_table", () -> new BlockItem(ModBlocks.ANOINTING_TABLE.get(), new Item.Properties()));
}
