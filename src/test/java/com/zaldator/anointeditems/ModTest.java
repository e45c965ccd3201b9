/*
 * Helpers shared by the tests place and open the table, run gear through it one oil at a time,
 * render the client's screen, read custom data and catch what code prints to System.out.
 */
package com.zaldator.anointeditems;

import com.zaldator.anointeditems.blocks.AnointingTableContainer;
import com.zaldator.anointeditems.blocks.ModBlocks;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;

/** Loads the mod once through the stand-in loader; each test has its own player and level. */
abstract class ModTest {
    static final BlockPos TABLE = new BlockPos(0, 64, 0);
    static ModContainer container;
    final ServerPlayer player = new ServerPlayer(new Level(false));

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        container = ModLoader.load(Main.class);
    }

    AnointingTableContainer openTable() {
        // Flag 3 updates neighbours and notifies clients. Placing the block on every call keeps
        // the table present even after a test has removed it.
        player.level().setBlock(TABLE, ModBlocks.ANOINTING_TABLE.get().defaultBlockState(), 3);
        // This reaches AnointingTable.useWithoutItem, which opens the menu for both the server
        // player and its client copy.
        player.level().getBlockState(TABLE).useWithoutItem(player.level(), player, new BlockHitResult(TABLE));
        return (AnointingTableContainer) player.containerMenu;
    }

    /** Takes the table's result for the gear and each oil in turn. */
    ItemStack anoint(Item gear, Item... oils) {
        AnointingTableContainer menu = openTable();
        ItemStack stack = new ItemStack(gear);
        for (Item oil : oils) {
            // Each round puts the last result back as the gear, so the oils apply in the order
            // given and each take spends the inputs.
            menu.slots.get(0).set(stack);
            menu.slots.get(1).set(new ItemStack(oil));
            stack = menu.slots.get(2).safeTake(1, player);
        }
        return stack;
    }

    String render() {
        return printed(() -> player.client.screen.render(new GuiGraphics(), 0, 0, 0));
    }

    static CompoundTag tag(ItemStack stack) {
        // Meant for stacks that carry custom data, such as table results.
        return stack.get(DataComponents.CUSTOM_DATA).copyTag();
    }

    static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The stream is swapped because drawing and sounds report by printing, and finally
        // restores the old stream even if the action throws.
        System.setOut(new PrintStream(buffer));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
