// Stand-in for Minecraft: a player on the server, joined to its copy on the player's client.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
    public final Player client;
    private int containerCounter;

    public ServerPlayer(Level level) {
        super(level);
        client = new Player(level.clientCopy());
    }

    /** Opens the menu here, then on the client from the position sent as extra data, with its screen. */
    @Override public void openMenu(MenuProvider provider, BlockPos pos) {
        containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.writeBlockPos(pos);
        client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), extraData);
        client.screen = RegisterMenuScreensEvent.createScreen(client.containerMenu, client.getInventory(), provider.getDisplayName());
    }
}
