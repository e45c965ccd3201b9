package com.zaldator.anointeditems.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Builds both specs when first used, which is when Main registers them.
 */
public class Config {
    public static final ModConfigSpec config;
    public static final ModConfigSpec configcommon;

    static {
        ModConfigSpec.Builder client = new ModConfigSpec.Builder();
        Client.init(client);
        config = client.build();

        ModConfigSpec.Builder common = new ModConfigSpec.Builder();
        Common.init(common);
        configcommon = common.build();
    }
}
