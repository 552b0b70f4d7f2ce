/*
 * Builds and registers the mod's item group in class_7923.field_44687 under
 * soulboundpouch:soulbound_pouch. The regular pouch is its icon, and both pouches are its entries,
 * regular first.
 */
package com.sellenex.soulboundpouch.item;

import com.sellenex.soulboundpouch.SoulBoundPouch;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 SoulBound_Pouches = class_2378.method_10230(class_7923.field_44687, new class_2960(SoulBoundPouch.MOD_ID, "soulbound_pouch"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.soulbound_pouches"))
                .method_47320(() -> new class_1799(ModItems.SOULBOUND_POUCH)).method_47317((displayContext, entries) -> {
                        entries.method_45421(ModItems.SOULBOUND_POUCH);
                        entries.method_45421(ModItems.GREATER_SOULBOUND_POUCH);
                }).method_47324());

    /**
     * Only logs; calling it loads this class, which is when the static field above registers the
     * group.
     */
    public static void registerItemGroups() {
        SoulBoundPouch.LOGGER.info("Registering Item Groups for " + SoulBoundPouch.MOD_ID);
    }
}
