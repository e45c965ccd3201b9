// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation id, T value) {
        // Registration never locks in this stub, unlike Minecraft, whose built-in registries
        // freeze after loading.
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        keys.put(value, id);
    }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    /**
     * An unknown id gives null here, while Minecraft's block and item registries default to air.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
}
