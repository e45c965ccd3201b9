package com.zaldator.anointeditems.networking;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Networking {
    public static void registerMessages(IEventBus modEventBus) {
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, Networking::registerPayloads);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The mining speed total only travels from the server to the player's client.
        event.registrar("1").playToClient(InformClient.TYPE, InformClient.STREAM_CODEC, InformClient::handle);
    }
}
