// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * Keeps no container id, unlike the real menu.
     */
    protected AbstractContainerMenu(MenuType<?> menuType) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    public abstract boolean stillValid(Player player);
}
