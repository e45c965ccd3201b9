package com.zaldator.anointeditems.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Builds both specs when first used, which is when Main registers them.
 */
public class Config {
    public static final ModConfigSpec clientConfig;
    public static final ModConfigSpec commonConfig;

    static {
        ModConfigSpec.Builder client = new ModConfigSpec.Builder();
        Client.init(client);
        clientConfig = client.build();

        ModConfigSpec.Builder common = new ModConfigSpec.Builder();
        Common.init(common);
        commonConfig = common.build();
    }
}
