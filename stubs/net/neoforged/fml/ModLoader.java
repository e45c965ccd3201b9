// Stand-in for the NeoForge loader: constructs the mod, then fires its loading events, once.
package net.neoforged.fml;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static ModContainer container;

    public static synchronized ModContainer load(Class<?> modClass) throws ReflectiveOperationException {
        if (container != null) return container;
        Objects.requireNonNull(Items.AIR); // the game registers its own items first
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer loaded = new ModContainer();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, loaded);
        // Only these four registries get a register event; NeoForge fires one for each registry.
        for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB))
            modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLCommonSetupEvent());
        // Fired on every load here; NeoForge fires it only on the client.
        modBus.post(new RegisterMenuScreensEvent());
        return container = loaded;
    }
}
