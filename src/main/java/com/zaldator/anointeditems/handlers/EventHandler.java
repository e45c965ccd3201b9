/*
 * Applies stat bonuses stored in an item's custom data to the entity wearing or holding it, on the
 * server every tick. For each equipment slot, handleSlot compares the item's tier, type and
 * modifier UUIDs with per-slot flags and UUIDs kept in the entity's persistent data, then adds or
 * removes transient attribute modifiers through applyModifiers and removeModifiers. Mining speed
 * is not an attribute here: slot shares are summed into one persistent total, which breakEvent
 * adds to break speed and which is sent to players every 20 ticks. Login clears the flags so the
 * next tick re-applies everything.
 */
package com.zaldator.anointeditems.handlers;

import com.zaldator.anointeditems.blocks.AnointingTableContainer;
import com.zaldator.anointeditems.networking.InformClient;

import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class EventHandler {
    // ATTRIBUTE STUFF
    @SubscribeEvent
    public void breakEvent(PlayerEvent.BreakSpeed e) {
        // Entities without the key keep their speed; otherwise the stored total is added on top,
        // e.g. an original 4.0 plus a total of 0.5 gives 4.5.
        if (e.getEntity().getPersistentData().contains("anointeditemsminingSpeed")) {
            float value = (float) e.getEntity().getPersistentData().getDouble("anointeditems" + "miningSpeed");
            e.setNewSpeed(e.getOriginalSpeed() + value);
        }
    }

    @SubscribeEvent
    public void tickEvent(EntityTickEvent.Post e) {
        // Modifiers and persistent data are changed only on the server, so client-side ticks
        // return early.
        if (e.getEntity().level().isClientSide)
            return;

        if (e.getEntity() instanceof LivingEntity entity) {

            // Armor slots accept any tiered item, while the hands are limited by type, so a tiered
            // item in the wrong hand gets no bonus and anything already applied for that slot is
            // removed.
            handleSlot(entity, EquipmentSlot.HEAD, "helmet", "onHead", item -> true);
            handleSlot(entity, EquipmentSlot.CHEST, "chestplate", "onChest", item -> true);
            handleSlot(entity, EquipmentSlot.LEGS, "leggings", "onLegs", item -> true);
            handleSlot(entity, EquipmentSlot.FEET, "boots", "onFeet", item -> true);

            handleSlot(entity, EquipmentSlot.MAINHAND, "mainhand", "onMainhand",
                    stack -> stack.getItem() instanceof TieredItem || stack.getItem() instanceof BowItem
                            || stack.getItem() instanceof CrossbowItem);
            handleSlot(entity, EquipmentSlot.OFFHAND, "offhand", "onOffhand",
                    stack -> stack.getItem() instanceof ShieldItem);

            if (entity instanceof Player player) {
                // Sends the mining total once every 20 ticks; the cast to ServerPlayer relies on
                // this branch running only on the server.
                if (entity.tickCount % 20 == 0)
                    PacketDistributor.sendToPlayer((ServerPlayer) player, new InformClient(
                            entity.getPersistentData().getDouble("anointeditems" + "miningSpeed")));

                // Scans only the main inventory list; for a tiered stack whose hover name no
                // longer matches the stored colored name, ignoring case, the current name is saved
                // as defaultName before nameItem runs.
                for (ItemStack stack : player.getInventory().items) {
                    if (stack.isEmpty())
                        continue;
                    CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
                    if (customData == null)
                        continue;
                    // copyTag returns a copy, so the edit takes effect only once CustomData.set
                    // writes the tag back onto the stack.
                    CompoundTag tag = customData.copyTag();
                    if (tag.getInt("anointeditems" + "tier") > 0) {
                        String coloredName = tag.getString("anointeditems" + "coloredName");
                        if (!stack.getHoverName().getString().equalsIgnoreCase(coloredName)) {
                            tag.putString("anointeditems" + "defaultName", stack.getHoverName().getString());
                            CustomData.set(DataComponents.CUSTOM_DATA, stack, tag);
                            AnointingTableContainer.nameItem(stack);
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides for one slot per tick: a valid tiered item applies its modifiers if the slot flag is
     * unset, or reapplies them when any stored UUID differs from the item's; anything else removes
     * what the flag says was applied. Each slot needs its own flag key, and prefix keeps each
     * slot's stored UUIDs and mining share apart.
     */
    private void handleSlot(LivingEntity entity, EquipmentSlot slot, String prefix, String flagKey,
            Predicate<ItemStack> validItemCheck) {
        ItemStack stack = entity.getItemBySlot(slot);
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        // An item without custom data is read through an empty tag, so getInt returns 0 and the
        // slot counts as untiered.
        CompoundTag tag = customData != null ? customData.copyTag() : new CompoundTag();

        boolean hasTier = tag.getInt("anointeditems" + "tier") > 0;
        boolean isValidType = validItemCheck.test(stack);

        boolean isApplied = entity.getPersistentData().getBoolean("anointeditems" + flagKey);

        if (!stack.isEmpty() && hasTier && isValidType) {
            if (!isApplied) {
                applyModifiers(entity, stack, tag, prefix, flagKey);
            } else if (shouldUpdate(entity, tag, prefix)) {
                // Removing first subtracts the old mining share and clears the old UUIDs, so the
                // new item's values are not stacked onto the previous item's.
                removeModifiers(entity, prefix, flagKey);
                applyModifiers(entity, stack, tag, prefix, flagKey);
            }
        } else {
            if (isApplied) {
                removeModifiers(entity, prefix, flagKey);
            }
        }
    }

    /**
     * Sets the slot flag first, then adds one modifier for each stat whose UUID string is present
     * on the item; mining speed instead adds to the running total and records the slot's share and
     * UUID so removeModifiers can subtract exactly that amount.
     */
    private void applyModifiers(LivingEntity entity, ItemStack stack, CompoundTag tag, String prefix, String flagKey) {
        entity.getPersistentData().putBoolean("anointeditems" + flagKey, true);

        addAttribute(entity, Attributes.ATTACK_DAMAGE, tag, prefix, "attackDamage");
        addAttribute(entity, Attributes.MAX_HEALTH, tag, prefix, "health");
        addAttribute(entity, Attributes.ARMOR, tag, prefix, "armor");
        addAttribute(entity, Attributes.MOVEMENT_SPEED, tag, prefix, "speed");
        addAttribute(entity, Attributes.ATTACK_SPEED, tag, prefix, "attackSpeed");
        String miningUUIDKey = "anointeditems" + "miningSpeedUUID";
        if (!tag.getString(miningUUIDKey).isEmpty()) {
            // Example: a total of 0.5 from the helmet plus a chestplate value of 0.3 leaves 0.8 as
            // the total and 0.3 under the chestplate share key.
            double value = tag.getDouble("anointeditems" + "miningSpeed");
            entity.getPersistentData().putDouble("anointeditems" + "miningSpeed",
                    entity.getPersistentData().getDouble("anointeditems" + "miningSpeed") + value);

            entity.getPersistentData().putDouble("anointeditems" + prefix + "MiningSpeed", value);
            entity.getPersistentData().putString("anointeditems" + prefix + "MiningSpeedUUID",
                    tag.getString(miningUUIDKey));
        }
    }

    /**
     * Clears the flag and, for each stat whose per-slot UUID is stored, removes the matching
     * modifier and blanks that UUID, so a repeated call changes nothing beyond the flag.
     */
    private void removeModifiers(LivingEntity entity, String prefix, String flagKey) {
        entity.getPersistentData().putBoolean("anointeditems" + flagKey, false);

        removeAttribute(entity, Attributes.ATTACK_DAMAGE, prefix, "attackDamage");

        // removing the health modifier also deals the removed amount as damage
        if (!entity.getPersistentData().getString("anointeditems" + prefix + "HealthUUID").isEmpty()) {
            try {
                String uuidStr = entity.getPersistentData().getString("anointeditems" + prefix + "HealthUUID");
                // The id is rebuilt with the same lowercasing and character replacement
                // addAttribute uses, so it names the same modifier.
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath("anointeditems",
                        "modifier_" + uuidStr.toLowerCase().replaceAll("[^a-z0-9_.-]", "_"));
                var attr = entity.getAttribute(Attributes.MAX_HEALTH);
                if (attr != null) {
                    var mod = attr.getModifier(id);
                    if (mod != null) {
                        double amount = mod.amount();
                        attr.removeModifier(id);

                        entity.hurt(entity.damageSources().generic(), (float) amount);
                    }
                }
            } catch (Exception e) {
            }
            // Runs even when the lookup throws or finds no modifier, so a missing health modifier
            // is not looked up again on later removals.
            entity.getPersistentData().putString("anointeditems" + prefix + "HealthUUID", "");
        }

        removeAttribute(entity, Attributes.ARMOR, prefix, "armor");
        removeAttribute(entity, Attributes.MOVEMENT_SPEED, prefix, "speed");
        removeAttribute(entity, Attributes.ATTACK_SPEED, prefix, "attackSpeed");

        if (!entity.getPersistentData().getString("anointeditems" + prefix + "MiningSpeedUUID").isEmpty()) {
            double current = entity.getPersistentData().getDouble("anointeditems" + "miningSpeed");
            double toRemove = entity.getPersistentData().getDouble("anointeditems" + prefix + "MiningSpeed");
            // Clamped at zero: a total of 0.3 minus a share of 0.5 becomes 0, not -0.2.
            entity.getPersistentData().putDouble("anointeditems" + "miningSpeed", Math.max(0, current - toRemove));
            entity.getPersistentData().putDouble("anointeditems" + prefix + "MiningSpeed", 0.0);
            entity.getPersistentData().putString("anointeditems" + prefix + "MiningSpeedUUID", "");
        }
    }

    /**
     * Adds a flat ADD_VALUE modifier for one stat when the item carries that stat's UUID, and
     * records the UUID under the slot prefix plus the capitalized stat name, e.g. helmet and
     * attackDamage give anointeditemshelmetAttackDamageUUID, which removeAttribute and
     * shouldUpdate read back.
     */
    private void addAttribute(LivingEntity entity, Holder<Attribute> attr, CompoundTag tag, String prefix,
            String shortKey) {
        String uuidKey = "anointeditems" + shortKey + "UUID";
        if (!tag.getString(uuidKey).isEmpty()) {
            String uuidStr = tag.getString(uuidKey);
            double value = tag.getDouble("anointeditems" + shortKey);
            // The UUID is lowercased and every character outside a-z, 0-9, underscore, dot and
            // hyphen becomes an underscore, e.g. "AB:12" gives modifier_ab_12.
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("anointeditems",
                    "modifier_" + uuidStr.toLowerCase().replaceAll("[^a-z0-9_.-]", "_"));

            var attributeInstance = entity.getAttribute(attr);
            if (attributeInstance != null) {
                var mod = new AttributeModifier(id, value, AttributeModifier.Operation.ADD_VALUE);
                // Skips adding when a modifier with this id is already on the attribute; the UUID
                // is still recorded below.
                if (!attributeInstance.hasModifier(id)) {
                    attributeInstance.addTransientModifier(mod);
                }
            }
            entity.getPersistentData().putString(
                    "anointeditems" + prefix + shortKey.substring(0, 1).toUpperCase() + shortKey.substring(1)
                            + "UUID",
                    uuidStr);
        }
    }

    /**
     * Looks up the UUID stored for this slot and stat, removes the modifier with the matching id
     * when the entity has the attribute, and blanks the stored UUID; an empty stored UUID makes
     * this a no-op.
     */
    private void removeAttribute(LivingEntity entity, Holder<Attribute> attr, String prefix, String shortKey) {
        String pKey = "anointeditems" + prefix + shortKey.substring(0, 1).toUpperCase() + shortKey.substring(1)
                + "UUID";
        String uuidStr = entity.getPersistentData().getString(pKey);
        if (!uuidStr.isEmpty()) {
            var attributeInstance = entity.getAttribute(attr);
            if (attributeInstance != null) {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath("anointeditems",
                        "modifier_" + uuidStr.toLowerCase().replaceAll("[^a-z0-9_.-]", "_"));
                attributeInstance.removeModifier(id);
            }
            entity.getPersistentData().putString(pKey, "");
        }
    }

    /**
     * Returns true when any stored stat UUID differs from the item's; two empty strings count as
     * equal.
     */
    private boolean shouldUpdate(LivingEntity entity, CompoundTag itemTag, String prefix) {
        // miningSpeed is compared as well, because applyModifiers stores its UUID under the same
        // capitalized per-slot key pattern.
        for (String shortKey : new String[] { "attackDamage", "health", "armor", "speed", "attackSpeed",
                "miningSpeed" }) {
            String storedUUID = entity.getPersistentData().getString("anointeditems" + prefix
                    + shortKey.substring(0, 1).toUpperCase() + shortKey.substring(1) + "UUID");
            String currentUUID = itemTag.getString("anointeditems" + shortKey + "UUID");
            if (!storedUUID.equals(currentUUID))
                return true;
        }
        return false;
    }

    /**
     * Clearing every flag and the mining total makes the next tick re-add the transient modifiers
     * that were lost on logout, and each slot's mining share once.
     */
    @SubscribeEvent
    public void onLoggingIn(PlayerEvent.PlayerLoggedInEvent e) {
        Player player = e.getEntity();
        String[] flags = { "onHead", "onChest", "onLegs", "onFeet", "onMainhand", "onOffhand" };
        for (String flag : flags) {
            player.getPersistentData().putBoolean("anointeditems" + flag, false);
        }
        player.getPersistentData().putDouble("anointeditems" + "miningSpeed", 0);
    }
}
