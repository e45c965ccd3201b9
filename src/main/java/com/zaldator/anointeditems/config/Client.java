/*
 * Declares the client-side boolean setting, on by default, that decides whether tiered items get
 * their tier badge drawn over their slot; init must run on a builder before the value is read.
 */
package com.zaldator.anointeditems.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Client {
    public static ModConfigSpec.BooleanValue itemBackgroundIcon;

    public static void init(ModConfigSpec.Builder client) {
        client.comment("Client Config");
        itemBackgroundIcon = client
                .comment("Makes tiered tools have the tier number drawn on their icon.")
                .define("client.itemBackgroundIcon", true);
    }
}
