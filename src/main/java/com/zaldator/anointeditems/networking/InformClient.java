package com.zaldator.anointeditems.networking;

import com.zaldator.anointeditems.Main;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries the summed mining speed bonus of a player to that player's client.
 */
public record InformClient(double miningSpeed) implements CustomPacketPayload {
    public static final Type<InformClient> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(Main.MOD_ID, "inform_client"));

    public static final StreamCodec<ByteBuf, InformClient> STREAM_CODEC = StreamCodec.of(
            (buffer, message) -> buffer.writeDouble(message.miningSpeed()),
            buffer -> new InformClient(buffer.readDouble()));

    @Override
    public Type<InformClient> type() {
        return TYPE;
    }

    /**
     * Stores the total under the key EventHandler.breakEvent reads, so client break speed matches
     * the server's.
     */
    public static void handle(InformClient message, IPayloadContext context) {
        context.player().getPersistentData().putDouble("anointeditems" + "miningSpeed", message.miningSpeed());
    }
}
