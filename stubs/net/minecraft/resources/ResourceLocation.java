// Stand-in for Minecraft.
package net.minecraft.resources;

/**
 * As a record its constructor is public, while Minecraft's constructor is private and reached only
 * through the factory methods.
 */
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation {
        // Bad ids throw IllegalArgumentException here, whereas Minecraft throws its own
        // ResourceLocationException.
        if (!(namespace + ":" + path).matches("[a-z0-9_.-]+:[a-z0-9/_.-]+"))
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in id " + namespace + ":" + path);
    }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public static ResourceLocation parse(String id) {
        String[] parts = id.split(":", 2);
        return parts.length == 1 ? withDefaultNamespace(id) : new ResourceLocation(parts[0], parts[1]);
    }
    @Override public String toString() { return namespace + ":" + path; }
}
