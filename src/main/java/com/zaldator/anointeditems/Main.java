/*
 * Entry point of the mod, built by the loader with the mod event bus and container. The
 * constructor hands each deferred register to the mod bus, sets up network messages and the client
 * and common configs, and subscribes two mod-bus listeners. Common setup then adds the gameplay
 * handlers to the game bus, and screen registration binds the table's menu type to its client
 * screen.
 */
package com.zaldator.anointeditems;

import com.zaldator.anointeditems.blocks.AnointingTableScreen;
import com.zaldator.anointeditems.blocks.ModBlocks;
import com.zaldator.anointeditems.config.Config;
import com.zaldator.anointeditems.handlers.EventHandler;
import com.zaldator.anointeditems.handlers.ItemGuiOverlayHandler;
import com.zaldator.anointeditems.handlers.TooltipHandler;
import com.zaldator.anointeditems.items.ItemList;
import com.zaldator.anointeditems.networking.Networking;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Main.MOD_ID)
public class Main
{
    public static final String MOD_ID = "anointeditems";

    /**
     * Entries added here exist only once the register is attached to the mod bus in the
     * constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * The icon and item list are lambdas, so each ItemList entry's get() runs only when the tab is
     * built, after item registration has finished.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ANOINTED_TAB =
            CREATIVE_MODE_TABS.register("anointed_group", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ItemList.AGILITY_OIL.get()))
                    .title(Component.literal("Anointed Items"))
                    .displayItems((parameters, output) -> {
                        // The order of these accept calls is the order the items appear in the
                        // tab.
                        output.accept(ItemList.ANOINTING_TABLE.get());
                        output.accept(ItemList.POWER_OIL.get());
                        output.accept(ItemList.AGILITY_OIL.get());
                        output.accept(ItemList.TENACITY_OIL.get());
                        output.accept(ItemList.ACCELERATION_OIL.get());
                        output.accept(ItemList.LIGHTNESS_OIL.get());
                        output.accept(ItemList.PROTECTION_OIL.get());
                    })
                    .build());

    public Main(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register items, blocks, menu types, and creative tabs
        ItemList.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.MENU_TYPES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // Network packets
        Networking.registerMessages(modEventBus);

        // Configs
        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.clientConfig);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.commonConfig);

        // Both listeners go on the mod bus, not NeoForge.EVENT_BUS, because common setup and
        // menu-screen registration are fired on the mod bus.
        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::registerScreens);
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        // Handlers are registered as instances on the game bus during common setup, after all
        // registries are filled.
        NeoForge.EVENT_BUS.register(new EventHandler());
        NeoForge.EVENT_BUS.register(new TooltipHandler());
    
        NeoForge.EVENT_BUS.register(new ItemGuiOverlayHandler());
    }

    private void registerScreens(final RegisterMenuScreensEvent event)
    {
        // Whenever a menu of this type opens on the client, the factory builds the screen from the
        // menu, the player inventory and the title.
        event.register(
            ModBlocks.ANOINTING_TABLE_CONTAINER.get(),
            (menu, inventory, title) -> new AnointingTableScreen(
                menu, inventory, title
            )
        );
    }
}
