/*
 * Registers six numeric increment settings shared by both sides, each held as a double value in a
 * static field once init has run against the common config builder.
 */
package com.zaldator.anointeditems.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Common {
    /**
     * These fields stay null until init is called, so calling get on one earlier throws.
     */
    public static ModConfigSpec.DoubleValue agilityIncrement, tenacityIncrement, protectionIncrement, powerIncrement,
            lightnessIncrement, accelerationIncrement;

    public static void init(ModConfigSpec.Builder common) {
        common.comment("Common Config");
        // Each entry is bounded to 0.001 through 1000.0; agility defaults to 0.02, acceleration to
        // 0.5, lightness to 0.2 and the other three to 1.0, and the dotted path places every key
        // under a common section.
        agilityIncrement = common.comment("Agility Oil increment value.").defineInRange("common.agilityIncrement", 0.02,
                0.001, 1000.0);
        tenacityIncrement = common.comment("Tenacity Oil increment value.")
                .defineInRange("common.tenacityIncrement", 1.0, 0.001, 1000.0);
        protectionIncrement = common.comment("Protection Oil increment value.")
                .defineInRange("common.protectionIncrement", 1.0, 0.001, 1000.0);
        powerIncrement = common.comment("Power Oil increment value.").defineInRange("common.powerIncrement", 1.0, 0.001,
                1000.0);
        accelerationIncrement = common.comment("Acceleration Oil increment value.")
                .defineInRange("common.accelerationIncrement", 0.5, 0.001, 1000.0);
        lightnessIncrement = common.comment("Lightness Oil increment value.")
                .defineInRange("common.lightnessIncrement", 0.2, 0.001, 1000.0);
    }
}
