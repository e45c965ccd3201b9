package com.zaldator.anointeditems;

import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.anointeditems.blocks.AnointingTableContainer;
import com.zaldator.anointeditems.blocks.AnointingTableScreen;
import com.zaldator.anointeditems.config.Config;
import com.zaldator.anointeditems.items.ItemList;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class TableTest extends ModTest {
    @Test
    void loadingRegistersTabScreenAndConfigs() {
        List<Supplier<Item>> order = List.of(ItemList.ANOINTING_TABLE, ItemList.POWER_OIL, ItemList.AGILITY_OIL,
                ItemList.TENACITY_OIL, ItemList.ACCELERATION_OIL, ItemList.LIGHTNESS_OIL, ItemList.PROTECTION_OIL);
        assertEquals(order.stream().map(Supplier::get).toList(),
                Main.ANOINTED_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(ItemList.AGILITY_OIL.get(), Main.ANOINTED_TAB.get().getIconItem().getItem());
        openTable();
        assertInstanceOf(AnointingTableScreen.class, player.client.screen);
        assertSame(Config.config, container.configs.get(ModConfig.Type.CLIENT));
        assertSame(Config.configcommon, container.configs.get(ModConfig.Type.COMMON));
    }

    @Test
    void rightClickOpensTheMenuOnBothSides() {
        AnointingTableContainer menu = openTable();
        assertTrue(player.client.containerMenu instanceof AnointingTableContainer clientMenu
                && clientMenu.stillValid(player.client) && player.client.screen.getMenu() == clientMenu);
        assertTrue(menu.stillValid(player));
        player.level().removeBlock(TABLE, false);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void takingTheResultSpendsGearAndOil() {
        AnointingTableContainer menu = openTable();
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        ItemStack oil = new ItemStack(ItemList.POWER_OIL.get());
        menu.slots.get(0).set(sword);
        menu.slots.get(1).set(oil);
        ItemStack[] taken = new ItemStack[1];
        String sound = printed(() -> taken[0] = menu.slots.get(2).safeTake(1, player));
        assertEquals("\u00a7aIron Sword", taken[0].getHoverName().getString());
        assertEquals(1, tag(taken[0]).getInt("anointeditemstier"));
        assertEquals(1.0, tag(taken[0]).getDouble("anointeditemsattackDamage"));
        assertTrue(sword.isEmpty() && oil.isEmpty());
        assertTrue(sound.contains("minecraft:block.anvil.use"), sound);
    }

    @Test
    void screenDrawsTheErrorIconOnlyForAnInvalidPair() {
        openTable();
        List<Slot> slots = player.client.containerMenu.slots;
        slots.get(0).set(new ItemStack(Items.IRON_SWORD));
        slots.get(1).set(new ItemStack(ItemList.POWER_OIL.get()));
        String valid = printed(() -> player.client.screen.render(new GuiGraphics(), 0, 0, 0));
        assertTrue(valid.contains("textures/gui/container/anvil.png") && !valid.contains("error"), valid);
        slots.get(0).set(new ItemStack(Items.STICK));
        String invalid = printed(() -> player.client.screen.render(new GuiGraphics(), 0, 0, 0));
        assertTrue(invalid.contains("blitSprite minecraft:container/anvil/error"), invalid);
    }

    @Test
    void anointingRules() {
        Item power = ItemList.POWER_OIL.get();
        ItemStack stack = new ItemStack(Items.IRON_SWORD);
        String uuid = null;
        for (String colour : List.of("\u00a7a", "\u00a7b", "\u00a7d", "\u00a76")) {
            stack = anoint(stack, power);
            assertEquals(colour + "Iron Sword", stack.getHoverName().getString());
            uuid = uuid == null ? tag(stack).getString("anointeditemsattackDamageUUID") : uuid;
            assertEquals(uuid, tag(stack).getString("anointeditemsattackDamageUUID"));
        }
        assertEquals(4.0, tag(stack).getDouble("anointeditemsattackDamage"));

        AnointingTableContainer menu = openTable();
        Slot result = menu.slots.get(2);
        menu.slots.get(0).set(stack);
        menu.slots.get(1).set(new ItemStack(power));
        assertFalse(result.hasItem(), "a fifth oil");
        menu.slots.get(0).set(new ItemStack(Items.STICK));
        assertFalse(result.hasItem(), "not gear");
        menu.slots.get(0).set(new ItemStack(Items.WOLF_ARMOR));
        menu.slots.get(1).set(new ItemStack(Items.STICK));
        assertFalse(result.hasItem(), "not an oil");
        menu.slots.get(1).set(new ItemStack(power));
        assertTrue(result.hasItem());
        menu.slots.get(1).set(ItemStack.EMPTY);
        assertFalse(result.hasItem(), "oil taken back out");
    }
}
