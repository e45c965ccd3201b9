// Stand-in for Minecraft.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    /**
     * Takes no tier, unlike Minecraft's constructor.
     */
    public SwordItem(Properties properties) { super(properties); }
}
