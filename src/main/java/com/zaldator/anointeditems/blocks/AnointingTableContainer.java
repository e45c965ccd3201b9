/*
 * An anvil-style menu that anoints gear with an oil. Slot 0 takes the gear, slot 1 the oil and
 * slot 2 shows the result. createResult copies the gear, raises its tier and adds the oil's
 * configured increment to a stat kept in the stack's custom data, up to tier 4. onTake then uses
 * up one of each input. raiseTier also renames the item in a colour chosen by tier, through
 * nameItem and getTierColor.
 */
package com.zaldator.anointeditems.blocks;

import com.zaldator.anointeditems.config.Common;
import com.zaldator.anointeditems.items.GemItem;
import com.zaldator.anointeditems.items.ItemList;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.state.BlockState;

public class AnointingTableContainer extends ItemCombinerMenu {

    /**
     * access carries the table's level and position. isValidBlock is checked against it, and
     * onTake uses it to place the sound.
     */
    public AnointingTableContainer(int id, Inventory playerInv, ContainerLevelAccess access) {
        super(ModBlocks.ANOINTING_TABLE_CONTAINER.get(), id, playerInv, access);
    }

    @Override
    protected boolean mayPickup(Player player, boolean hasStack) {
        // Taking the result has no extra requirement; hasStack is ignored.
        return true;
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        return state.is(ModBlocks.ANOINTING_TABLE.get());
    }

    /**
     * Matching is by substring of the full registry id, so any item whose id contains
     * "wolf_armor", in any namespace, counts.
     */
    private boolean isWolfArmor(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return id.toString().contains("wolf_armor");
    }

    /**
     * Returns true for gear plus any GemItem, or for two empty slots. A filled slot beside an
     * empty one gives false, and so does a sword with dirt.
     */
    public boolean isValidOrEmpty() {
        ItemStack itemStack = inputSlots.getItem(0);
        ItemStack gemStack = inputSlots.getItem(1);

        boolean isValidItem = itemStack.getItem() instanceof ArmorItem ||
                itemStack.getItem() instanceof DiggerItem ||
                itemStack.getItem() instanceof SwordItem ||
                itemStack.getItem() instanceof ShieldItem ||
                isWolfArmor(itemStack) ||
                itemStack.getItem() instanceof BowItem ||
                itemStack.getItem() instanceof CrossbowItem;

        boolean isValidGem = gemStack.getItem() instanceof GemItem;

        return (isValidItem && isValidGem) || (itemStack.isEmpty() && gemStack.isEmpty());
    }

    @Override
    public void createResult() {
        ItemStack itemStack = inputSlots.getItem(0);
        ItemStack gemStack = inputSlots.getItem(1);
        // Cleared first, so inputs that no longer make a result leave none behind.
        resultSlots.setItem(0, ItemStack.EMPTY);

        // The same gear types as isValidOrEmpty, but the oil is identified below by equality with
        // each ItemList oil rather than by GemItem type.
        boolean isValidItem = itemStack.getItem() instanceof ArmorItem ||
                itemStack.getItem() instanceof DiggerItem ||
                itemStack.getItem() instanceof SwordItem ||
                itemStack.getItem() instanceof ShieldItem ||
                itemStack.getItem() instanceof BowItem ||
                itemStack.getItem() instanceof CrossbowItem ||
                isWolfArmor(itemStack);

        if (isValidItem) {
            CompoundTag tag = getTag(itemStack);
            // A missing tier reads as 0, so tiers 0 to 3 can be raised. A tier 3 item becomes tier
            // 4, and a tier 4 item gives no result.
            if (tag.getInt("anointeditemstier") < 4) {
                // Only the copy is changed, so the input slot keeps the original until the result
                // is taken.
                ItemStack newStack = itemStack.copy();
                boolean applied = false;

                if (gemStack.getItem().equals(ItemList.POWER_OIL.get())) {
                    // Each helper reads newStack's custom data again and writes it back, so the
                    // tier, name and stat changes add up instead of overwriting one another.
                    raiseTier(newStack);
                    addToTag(newStack, "attackDamage", Common.powerIncrement.get(), "attackDamageUUID");
                    applied = true;
                } else if (gemStack.getItem().equals(ItemList.AGILITY_OIL.get())) {
                    raiseTier(newStack);
                    addToTag(newStack, "speed", Common.agilityIncrement.get(), "speedUUID");
                    applied = true;
                } else if (gemStack.getItem().equals(ItemList.TENACITY_OIL.get())) {
                    raiseTier(newStack);
                    addToTag(newStack, "health", Common.tenacityIncrement.get(), "healthUUID");
                    applied = true;
                } else if (gemStack.getItem().equals(ItemList.PROTECTION_OIL.get())) {
                    raiseTier(newStack);
                    addToTag(newStack, "armor", Common.protectionIncrement.get(), "armorUUID");
                    applied = true;
                } else if (gemStack.getItem().equals(ItemList.LIGHTNESS_OIL.get())) {
                    raiseTier(newStack);
                    addToTag(newStack, "attackSpeed", Common.lightnessIncrement.get(), "attackSpeedUUID");
                    applied = true;
                } else if (gemStack.getItem().equals(ItemList.ACCELERATION_OIL.get())) {
                    raiseTier(newStack);
                    addToTag(newStack, "miningSpeed", Common.accelerationIncrement.get(), "miningSpeedUUID");
                    applied = true;
                }

                // An unrecognised item in slot 1 leaves the result slot empty.
                if (applied) {
                    resultSlots.setItem(0, newStack);
                }
            }
        }
    }

    @Override
    protected ItemCombinerMenuSlotDefinition createInputSlotDefinitions() {
        // Both input predicates accept any stack, so the checks live only in createResult and
        // isValidOrEmpty.
        return ItemCombinerMenuSlotDefinition.create()
                .withSlot(0, 27, 47, stack -> true)
                .withSlot(1, 76, 47, stack -> true)
                .withResultSlot(2, 134, 47)
                .build();
    }

    /**
     * copyTag gives a detached tag, so edits reach the stack only through saveTag.
     */
    private CompoundTag getTag(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        return customData != null ? customData.copyTag() : new CompoundTag();
    }

    private void saveTag(ItemStack stack, CompoundTag tag) {
        CustomData.set(DataComponents.CUSTOM_DATA, stack, tag);
    }

    /**
     * The stat adds up: a stored 2.0 plus an increment of 1.5 is saved as 3.5 under
     * "anointeditems" plus statKey. The UUID is generated only on a stat's first anointing, since
     * getString returns "" when the key is absent, and is kept on later ones.
     */
    private void addToTag(ItemStack stack, String statKey, double amount, String uuidKey) {
        CompoundTag tag = getTag(stack);
        double currentAmount = tag.getDouble("anointeditems" + statKey);
        tag.putDouble("anointeditems" + statKey, currentAmount + amount);
        if (tag.getString("anointeditems" + uuidKey).isEmpty()) {
            tag.putString("anointeditems" + uuidKey, UUID.randomUUID().toString());
        }
        saveTag(stack, tag);
    }

    @Override
    protected void onTake(Player player, ItemStack stack) {
        // Removes one gear and one oil, which the result replaces. A null player in playSound
        // sends the anvil sound to all nearby players, the taker included.
        inputSlots.getItem(0).shrink(1);
        inputSlots.getItem(1).shrink(1);
        this.access.execute((level, pos) -> {
            level.playSound(null, pos, SoundEvents.ANVIL_USE, SoundSource.BLOCKS, 1.0f, 1.0f);
        });
    }

    /**
     * Uses the default name saved by raiseTier. If that name was never stored, the custom name is
     * just the colour code.
     */
    public static void nameItem(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        CompoundTag tag = customData != null ? customData.copyTag() : new CompoundTag();
        
        String coloredName = getTierColor(stack) + tag.getString("anointeditemsdefaultName");
        tag.putString("anointeditemscoloredName", coloredName);
        
        stack.set(DataComponents.CUSTOM_NAME, Component.literal(coloredName));
        CustomData.set(DataComponents.CUSTOM_DATA, stack, tag);
    }

    /**
     * Tier 1 is green, 2 aqua, 3 light purple, and 4 or any other value, 0 included, gold. The
     * result is the formatting code as a string, ready to prefix text.
     */
    public static String getTierColor(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        CompoundTag tag = customData != null ? customData.copyTag() : new CompoundTag();

        int tier = tag.getInt("anointeditemstier");
        if (tier == 1) return "" + ChatFormatting.GREEN;
        if (tier == 2) return "" + ChatFormatting.AQUA;
        if (tier == 3) return "" + ChatFormatting.LIGHT_PURPLE;
        if (tier == 4) return "" + ChatFormatting.GOLD;
        return "" + ChatFormatting.GOLD;
    }

    public void raiseTier(ItemStack stack) {
        CompoundTag tag = getTag(stack);
        // The plain name is saved only on the first anointing, before nameItem sets a custom name.
        // Later tiers therefore don't save the coloured name: an "Iron Sword" stays stored as
        // "Iron Sword".
        if (tag.getInt("anointeditemstier") == 0) {
             tag.putString("anointeditemsdefaultName", stack.getHoverName().getString());
        }
        tag.putInt("anointeditemstier", tag.getInt("anointeditemstier") + 1);
        // The tag must be saved before nameItem runs, because nameItem reads the new tier and
        // default name back from the stack.
        saveTag(stack, tag);
        nameItem(stack);
    }
}
