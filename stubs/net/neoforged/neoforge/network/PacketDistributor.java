// Stand-in for NeoForge: sends a payload through its codec to the player's client.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.TO_CLIENT.get(payload.type());
        ByteBuf buffer = Unpooled.buffer();
        registration.codec().encode(buffer, payload);
        // Unlike NeoForge, the client handler runs at once, on the sending thread.
        registration.handler().handle(registration.codec().decode(buffer), () -> player.client);
    }
}
