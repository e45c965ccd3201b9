/*
 * Tests what the mod's handlers do with anointed items: the tooltips of oils and gear, the tier
 * icon on table slots, live config values, attribute modifiers from worn gear, the mining bonus
 * sent to the client, recolouring of renamed items and the slot flags cleared on login. Every item
 * is built through the table with ModTest.anoint.
 */
package com.zaldator.anointeditems;

import static com.zaldator.anointeditems.items.ItemList.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.anointeditems.config.Client;
import com.zaldator.anointeditems.config.Common;

import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class HandlersTest extends ModTest {
    /**
     * Key of the synced mining total, made of the mod id and the name joined without a separator,
     * as InformClient stores it.
     */
    static final String MINING = "anointeditemsminingSpeed";

    List<String> tooltip(Item item, Item... oils) {
        ItemStack stack = oils.length == 0 ? new ItemStack(item) : anoint(item, oils);
        // Lines become plain strings that keep their section-sign colour codes, so the colours are
        // checked exactly.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    String renderTable(ItemStack stack) {
        openTable();
        // The stack is set on the client's menu because the screen renders from that copy.
        player.client.containerMenu.slots.get(0).set(stack);
        return render();
    }

    @Test
    void oilTooltipsShowTheConfiguredIncrement() {
        assertEquals(List.of("Power Oil", "\u00a77Increases your item tier by \u00a7a1\u00a77.",
                "\u00a77Adds \u00a7c+1.0\u00a77 attack damage to your item."), tooltip(POWER_OIL.get()));
        // Index 2 is the effect line, and each configured value must appear after a plus sign and
        // before the grey code.
        Map.of(TENACITY_OIL, Common.tenacityIncrement, PROTECTION_OIL, Common.protectionIncrement, AGILITY_OIL,
                Common.agilityIncrement, LIGHTNESS_OIL, Common.lightnessIncrement, ACCELERATION_OIL, Common.accelerationIncrement)
                .forEach((oil, increment) -> assertTrue(tooltip(oil.get()).get(2).contains("+" + increment.get() + "\u00a77 ")));
    }

    @Test
    void anointedTooltipListsEachStat() {
        // Each oil adds one blue line in the order the oils were applied, and three oils turn the
        // name light purple.
        assertEquals(List.of("\u00a7dIron Sword", "", "\u00a77When used: \u00a78(Anointing)", "\u00a79+1 Attack Damage",
                "\u00a79+0.2 Speed", "\u00a79+0.5 Mining Speed"),
                tooltip(Items.IRON_SWORD, POWER_OIL.get(), AGILITY_OIL.get(), ACCELERATION_OIL.get()));
        assertEquals(List.of("Iron Sword"), tooltip(Items.IRON_SWORD));
    }

    @Test
    void slotsShowTheTierIcon() {
        assertNotNull(getClass().getResource("/assets/anointeditems/textures/icons/item_icons.png"));
        String drawn = renderTable(anoint(Items.IRON_SWORD, POWER_OIL.get(), POWER_OIL.get()));
        // Two power oils give tier 2, whose icon is cut at u=16. Because the check uses endsWith,
        // the icon must be drawn last, after the background. It lands at 27,47 because leftPos and
        // topPos are 0 here.
        assertTrue(drawn.endsWith("blit anointeditems:textures/icons/item_icons.png x=27 y=47 u=16 v=0 16x16\n"), drawn);
        assertFalse(renderTable(new ItemStack(Items.IRON_SWORD)).contains("item_icons"));
    }

    @Test
    void configRules() {
        Client.itemBackgroundIcon.set(false);
        Common.powerIncrement.set(2.5);
        // Config values are static and shared across tests, so the finally block puts the defaults
        // back.
        try {
            assertFalse(renderTable(anoint(Items.IRON_SWORD, POWER_OIL.get())).contains("item_icons"));
            assertTrue(tooltip(POWER_OIL.get()).get(2).contains("+2.5"));
        } finally {
            Client.itemBackgroundIcon.set(true);
            Common.powerIncrement.set(1.0);
        }
    }

    @Test
    void wornGearAddsItsModifiersUntilTakenOff() {
        player.setItemSlot(EquipmentSlot.MAINHAND, anoint(Items.IRON_SWORD, POWER_OIL.get(), TENACITY_OIL.get()));
        player.setItemSlot(EquipmentSlot.CHEST,
                anoint(Items.IRON_CHESTPLATE, PROTECTION_OIL.get(), AGILITY_OIL.get(), LIGHTNESS_OIL.get()));
        player.tick();
        // Values are rounded to two decimals. Attack damage 2.0 is the base 1 plus one power oil,
        // and max health 21 is the base 20 plus one tenacity oil.
        assertEquals(List.of(2.0, 21.0, 1.0, 0.12, 4.2), List.of(ATTACK_DAMAGE, MAX_HEALTH, ARMOR, MOVEMENT_SPEED,
                ATTACK_SPEED).stream().map(a -> Math.round(player.getAttribute(a).getValue() * 100) / 100.0).toList());
        // The new sword has no tenacity, so after one tick attack damage is 3, max health falls
        // back to 20 and health ends at 19.
        player.setItemSlot(EquipmentSlot.MAINHAND, anoint(Items.IRON_SWORD, POWER_OIL.get(), POWER_OIL.get()));
        player.tick();
        assertEquals(3, player.getAttribute(ATTACK_DAMAGE).getValue());
        assertEquals(20, player.getAttribute(MAX_HEALTH).getValue());
        assertEquals(19, player.getHealth());
        player.setItemSlot(EquipmentSlot.CHEST, anoint(Items.IRON_CHESTPLATE, PROTECTION_OIL.get(), PROTECTION_OIL.get()));
        player.tick();
        assertEquals(2, player.getAttribute(ARMOR).getValue());
        // With an empty hand the sword's damage bonus is gone, leaving the base attack damage of
        // 1.
        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.tick();
        assertEquals(1, player.getAttribute(ATTACK_DAMAGE).getValue());
    }

    @Test
    void miningBonusReachesTheClientEveryTwentyTicks() {
        player.setItemSlot(EquipmentSlot.MAINHAND, anoint(Items.IRON_SWORD, ACCELERATION_OIL.get()));
        // After 19 ticks the server already digs at 1.5 but the client still has 1.0, and the 20th
        // tick sends the total.
        for (int i = 0; i < 19; i++)
            player.tick();
        assertEquals(1.5f, player.getDigSpeed(null, null));
        assertEquals(1.0f, player.client.getDigSpeed(null, null));
        player.tick();
        assertEquals(1.5f, player.client.getDigSpeed(null, null));
    }

    @Test
    void renamedItemIsRecoloured() {
        ItemStack stack = anoint(Items.IRON_SWORD, POWER_OIL.get());
        player.getInventory().items.set(5, stack);
        // The custom name has no colour, so the next tick puts tier 1's green back in front and
        // saves the plain name as defaultName.
        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Blade"));
        player.tick();
        assertEquals("\u00a7aBlade", stack.getHoverName().getString());
        assertEquals("Blade", tag(stack).getString("anointeditemsdefaultName"));
    }

    @Test
    void loggingInClearsTheSlotFlags() {
        player.setItemSlot(EquipmentSlot.MAINHAND, anoint(Items.IRON_SWORD, ACCELERATION_OIL.get()));
        player.tick();
        // Login clears the main-hand flag, and the next tick sets it again and stores the 0.5
        // total.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertFalse(player.getPersistentData().getBoolean("anointeditemsonMainhand"));
        player.tick();
        assertTrue(player.getPersistentData().getBoolean("anointeditemsonMainhand"));
        assertEquals(0.5, player.getPersistentData().getDouble(MINING));
    }

    @Test
    void equipmentRules() {
        ItemStack sword = anoint(Items.IRON_SWORD, POWER_OIL.get(), ACCELERATION_OIL.get());
        // The off-hand sword adds nothing on the server. The client holds the same sword in its
        // main hand, yet its tick neither adds modifiers nor writes a mining total.
        player.setItemSlot(EquipmentSlot.OFFHAND, sword);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        player.client.setItemSlot(EquipmentSlot.MAINHAND, sword);
        player.tick();
        player.client.tick();
        assertEquals(1, player.getAttribute(ATTACK_DAMAGE).getValue());
        assertEquals(1, player.client.getAttribute(ATTACK_DAMAGE).getValue());
        assertFalse(player.client.getPersistentData().contains(MINING));

        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        player.tick();
        // A stale total planted by hand is reset to 0 once the sword is taken off.
        player.getPersistentData().putDouble(MINING, 0.2);
        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.tick();
        assertEquals(0, player.getPersistentData().getDouble(MINING));
    }
}
