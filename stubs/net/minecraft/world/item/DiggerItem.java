// Stand-in for Minecraft.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    /**
     * Takes no tier or block tag, unlike Minecraft's constructor.
     */
    public DiggerItem(Properties properties) { super(properties); }
}
