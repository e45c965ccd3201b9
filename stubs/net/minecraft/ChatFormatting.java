// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only ten of Minecraft's codes are defined here, and others such as bold and reset are
     * absent.
     */
    DARK_BLUE('1'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;
    ChatFormatting(char code) { this.code = code; }
    @Override public String toString() { return "\u00a7" + code; }
}
