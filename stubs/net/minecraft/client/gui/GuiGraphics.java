// Stand-in for Minecraft's renderer: prints each draw call.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }
    /**
     * Prints one line instead of drawing anything, and the tests match this exact wording, so the
     * field order matters.
     */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        System.out.println("blit " + texture + " x=" + x + " y=" + y + " u=" + u + " v=" + v + " " + width + "x" + height);
    }
    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        System.out.println("blitSprite " + sprite + " x=" + x + " y=" + y + " " + width + "x" + height);
    }
}
