// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.neoforged.bus.api.Event;

public abstract class ContainerScreenEvent extends Event {
    private final AbstractContainerScreen<?> containerScreen;
    private final GuiGraphics guiGraphics;

    ContainerScreenEvent(AbstractContainerScreen<?> containerScreen, GuiGraphics guiGraphics) {
        this.containerScreen = containerScreen;
        this.guiGraphics = guiGraphics;
    }
    public AbstractContainerScreen<?> getContainerScreen() { return containerScreen; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public abstract static class Render extends ContainerScreenEvent {
        /**
         * Unlike NeoForge, this stub gives render events no mouse position, so there is no
         * getMouseX or getMouseY.
         */
        Render(AbstractContainerScreen<?> containerScreen, GuiGraphics guiGraphics) { super(containerScreen, guiGraphics); }

        public static class Foreground extends Render {
            public Foreground(AbstractContainerScreen<?> containerScreen, GuiGraphics guiGraphics) { super(containerScreen, guiGraphics); }
        }
    }
}
