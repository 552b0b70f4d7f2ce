/*
 * Registers the two pouch items in class_7923.field_41178 as static fields, each limited by
 * maxCount(1) to one per stack.
 */
package com.sellenex.soulboundpouch.item;

import com.sellenex.soulboundpouch.SoulBoundPouch;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 SOULBOUND_POUCH = registerItem("soulbound_pouch",
            new SoulBoundPouchItem(new FabricItemSettings().maxCount(1)));

    public static final class_1792 GREATER_SOULBOUND_POUCH = registerItem("greater_soulbound_pouch",
            new GreaterSoulBoundPouchItem(new FabricItemSettings().maxCount(1)));

    /**
     * Returns what method_10230 returns, and ModItemGroups reads that through these fields.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(SoulBoundPouch.MOD_ID, name), item);
    }
    /**
     * The body only logs; the call exists to load the class so both fields above register.
     */
    public static void registerModItems() {
        SoulBoundPouch.LOGGER.info("Registering Mod Items for " + SoulBoundPouch.MOD_ID);

    }
}
