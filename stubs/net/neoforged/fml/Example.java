// Stand-in for the game and its loader: loads the mod, then plays one player at the anointing table.
package net.neoforged.fml;

import com.zaldator.anointeditems.Main;
import com.zaldator.anointeditems.blocks.ModBlocks;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(Main.class);
        System.out.println("creative tab: " + Main.ANOINTED_TAB.get().getDisplayItems().stream().map(ItemStack::getHoverName).toList());
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, ModBlocks.ANOINTING_TABLE.get().defaultBlockState(), 3);
        // The block is used directly, skipping the held item's use that the game tries first.
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
        List<Slot> slots = player.containerMenu.slots;
        ItemStack gear = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(args[0])));
        ItemStack oil = null;
        for (int i = 1; i < args.length; i++) {
            oil = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(Main.MOD_ID, args[i])));
            slots.get(0).set(gear);
            slots.get(1).set(oil.copy());
            ItemStack result = slots.get(2).getItem();
            System.out.println(gear.getHoverName() + " + " + args[i] + " -> "
                    + (result.isEmpty() ? "no result" : result.getHoverName() + " " + result.get(DataComponents.CUSTOM_DATA)));
            if (i == args.length - 1) { // the server sends the slots to the client, whose screen renders them
                for (int s = 0; s < 3; s++)
                    player.client.containerMenu.slots.get(s).set(slots.get(s).getItem().copy());
                player.client.screen.render(new GuiGraphics(), 0, 0, 0);
            }
            if (!result.isEmpty()) gear = slots.get(2).safeTake(1, player);
        }
        for (ItemStack stack : List.of(oil, gear))
            System.out.println("tooltip: " + stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL));
        EquipmentSlot slot = player.getEquipmentSlotForItem(gear);
        player.setItemSlot(slot, gear);
        for (int t = 0; t < 20; t++) player.tick();
        System.out.println("worn in " + slot + ": " + stats(player) + " mining sum=" + player.getPersistentData().getDouble("anointeditemsminingSpeed")
                + " break speed server=" + player.getDigSpeed(null, null) + " client=" + player.client.getDigSpeed(null, null));
        gear.set(DataComponents.CUSTOM_NAME, Component.literal("Renamed"));
        player.tick();
        System.out.println("renamed: " + gear.getHoverName());
        player.setItemSlot(slot, ItemStack.EMPTY);
        player.tick();
        System.out.println("taken off: " + stats(player));
    }

    private static String stats(ServerPlayer player) {
        String line = "health=" + player.getHealth();
        for (var attribute : List.of(Attributes.ATTACK_DAMAGE, Attributes.MAX_HEALTH, Attributes.ARMOR, Attributes.MOVEMENT_SPEED, Attributes.ATTACK_SPEED))
            line += " " + attribute.value().descriptionId() + "=" + player.getAttribute(attribute).getValue();
        return line;
    }
}
