/*
 * Tests the anointing table end to end: what loading registers, opening the menu on both sides,
 * the cost and output of taking a result, the screen's error icon, and which gear and oil pairs
 * the table accepts.
 */
package com.zaldator.anointeditems;

import static com.zaldator.anointeditems.items.ItemList.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.anointeditems.blocks.AnointingTableContainer;
import com.zaldator.anointeditems.blocks.AnointingTableScreen;
import com.zaldator.anointeditems.config.Config;

import java.util.List;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class TableTest extends ModTest {
    @Test
    void loadingRegistersTabScreenAndConfigs() {
        // The tab lists the table and then the six oils in this order, and it shows the agility
        // oil as its icon.
        assertEquals(List.of(ANOINTING_TABLE.get(), POWER_OIL.get(), AGILITY_OIL.get(), TENACITY_OIL.get(),
                ACCELERATION_OIL.get(), LIGHTNESS_OIL.get(), PROTECTION_OIL.get()),
                Main.ANOINTED_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(AGILITY_OIL.get(), Main.ANOINTED_TAB.get().getIconItem().getItem());
        openTable();
        assertInstanceOf(AnointingTableScreen.class, player.client.screen);
        // The specs built in Config must be the very objects registered for the client and common
        // types.
        assertSame(Config.clientConfig, container.configs.get(ModConfig.Type.CLIENT));
        assertSame(Config.commonConfig, container.configs.get(ModConfig.Type.COMMON));
    }

    @Test
    void rightClickOpensTheMenuOnBothSides() {
        AnointingTableContainer menu = openTable();
        // The client menu is rebuilt from the position sent as extra data. It must be valid for
        // the client player and must be the menu that its screen shows.
        assertTrue(player.client.containerMenu instanceof AnointingTableContainer clientMenu
                && clientMenu.stillValid(player.client) && player.client.screen.getMenu() == clientMenu);
        assertTrue(menu.stillValid(player));
        // Removing the block ends the server menu's validity through its level access for that
        // position.
        player.level().removeBlock(TABLE, false);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void takingTheResultSpendsGearAndOil() {
        List<Slot> slots = openTable().slots;
        slots.get(0).set(new ItemStack(Items.IRON_SWORD));
        slots.get(1).set(new ItemStack(POWER_OIL.get()));
        ItemStack result = slots.get(2).getItem();
        // Taking the result plays the anvil use sound, which is caught in the printed output.
        assertTrue(printed(() -> slots.get(2).safeTake(1, player)).contains("sound minecraft:block.anvil.use"));
        // One power oil gives tier 1, a green name and attack damage 1.0, and both inputs are
        // spent.
        assertEquals("\u00a7aIron Sword", result.getHoverName().getString());
        assertEquals(1, tag(result).getInt("anointeditemstier"));
        assertEquals(1.0, tag(result).getDouble("anointeditemsattackDamage"));
        assertFalse(slots.get(0).hasItem() || slots.get(1).hasItem());
    }

    @Test
    void screenDrawsTheErrorIconOnlyForAnInvalidPair() {
        openTable();
        List<Slot> slots = player.client.containerMenu.slots;
        slots.get(0).set(new ItemStack(Items.IRON_SWORD));
        slots.get(1).set(new ItemStack(POWER_OIL.get()));
        String valid = render();
        assertTrue(valid.contains("textures/gui/container/anvil.png") && !valid.contains("error"), valid);
        // A stick is not gear, so the error sprite appears.
        slots.get(0).set(new ItemStack(Items.STICK));
        String invalid = render();
        assertTrue(invalid.contains("blitSprite minecraft:container/anvil/error"), invalid);
    }

    @Test
    void anointingRules() {
        List<Slot> slots = openTable().slots;
        Slot gear = slots.get(0), oil = slots.get(1), result = slots.get(2);
        gear.set(new ItemStack(Items.IRON_SWORD));
        // The UUID from the first oil must stay the same on every later oil while the stored
        // damage climbs to 4.0.
        String uuid = null;
        // The name colour for tiers 1 to 4 is green, aqua, light purple and gold.
        for (String colour : List.of("\u00a7a", "\u00a7b", "\u00a7d", "\u00a76")) {
            oil.set(new ItemStack(POWER_OIL.get()));
            gear.set(result.safeTake(1, player));
            assertEquals(colour + "Iron Sword", gear.getItem().getHoverName().getString());
            uuid = uuid == null ? tag(gear.getItem()).getString("anointeditemsattackDamageUUID") : uuid;
            assertEquals(uuid, tag(gear.getItem()).getString("anointeditemsattackDamageUUID"));
        }
        assertEquals(4.0, tag(gear.getItem()).getDouble("anointeditemsattackDamage"));
        // A fifth oil is refused, so four oils is the most an item takes.
        oil.set(new ItemStack(POWER_OIL.get()));
        assertFalse(result.hasItem(), "a fifth oil");
        gear.set(new ItemStack(Items.STICK));
        assertFalse(result.hasItem(), "not gear");
        // Wolf armor counts as gear. A stick in the oil slot, or no oil at all, gives no result.
        gear.set(new ItemStack(Items.WOLF_ARMOR));
        oil.set(new ItemStack(Items.STICK));
        assertFalse(result.hasItem(), "not an oil");
        oil.set(new ItemStack(POWER_OIL.get()));
        assertTrue(result.hasItem());
        oil.set(ItemStack.EMPTY);
        assertFalse(result.hasItem(), "oil taken back out");
    }
}
