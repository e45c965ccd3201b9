/*
 * A block that opens the anointing menu when it is used with an empty hand. The server builds the
 * menu through getMenuProvider's factory, which binds the menu to the block's level and position.
 * The menu's title is the block's translated name, and the client side only reports success.
 */
package com.zaldator.anointeditems.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class AnointingTable extends Block {
    public AnointingTable() {
        super(Properties.of());
    }

    /**
     * The server opens the menu and sends the table's position as extra data for the client's
     * menu.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hitResult) {
        if (!level.isClientSide) {
            player.openMenu(getMenuProvider(state, level, pos), pos);
        }
        // Gives SUCCESS on the client and CONSUME on the server, so both sides treat the click as
        // handled.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
        // Each menu gets its own level access for this position, and TableTest shows that the menu
        // stops being valid once the block is removed.
        return new SimpleMenuProvider(
                (id, inventory, player) -> new AnointingTableContainer(id, inventory,
                        ContainerLevelAccess.create(level, pos)),
                Component.translatable(getDescriptionId()));
    }
}
