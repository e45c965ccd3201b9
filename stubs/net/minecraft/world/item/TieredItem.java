// Stand-in for Minecraft.
package net.minecraft.world.item;

public class TieredItem extends Item {
    /**
     * Takes no tier, unlike Minecraft's constructor.
     */
    public TieredItem(Properties properties) { super(properties); }
}
