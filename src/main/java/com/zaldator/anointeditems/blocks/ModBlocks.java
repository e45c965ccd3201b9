/*
 * Holds the deferred registers for the table block and its menu type, which Main attaches to the
 * mod event bus. The menu type's factory rebuilds the container on the client from a window id,
 * the player inventory and data sent by the server.
 */
package com.zaldator.anointeditems.blocks;

import com.zaldator.anointeditems.Main;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(Main.MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(
            Registries.MENU,
            Main.MOD_ID
    );

    /**
     * The block and the menu share the path "anointing_table", but they live in separate
     * registries, so the names don't clash.
     */
    public static final DeferredBlock<AnointingTable> ANOINTING_TABLE = BLOCKS.register(
            "anointing_table",
            AnointingTable::new
    );
    
    // Menu opened with the table's block position sent in the extra data
    public static final DeferredHolder<MenuType<?>, MenuType<AnointingTableContainer>> ANOINTING_TABLE_CONTAINER = MENU_TYPES.register(
        "anointing_table",
        () -> IMenuTypeExtension.create(
            (windowId, inv, data) -> new AnointingTableContainer(
                windowId,
                inv,
                ContainerLevelAccess.create(inv.player.level(), data.readBlockPos())
            )
        )
    );
}
