// Stand-in for Minecraft: a player; the client's copy also holds its open screen.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public AbstractContainerScreen<?> screen;

    public Player(Level level) { super(level); }
    public Inventory getInventory() { return inventory; }

    /** The main hand is the first slot of the main inventory. */
    @Override public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.items.get(0) : super.getItemBySlot(slot);
    }
    @Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.items.set(0, stack);
        else super.setItemSlot(slot, stack);
    }

    public void openMenu(MenuProvider provider, BlockPos pos) {}

    /** Bare-hand speed, as the break speed event changes it. */
    public float getDigSpeed(BlockState state, BlockPos pos) {
        return NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, 1)).getNewSpeed();
    }
}
