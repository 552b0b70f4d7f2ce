/*
 * Fabric entry point that, at initialization, registers the pouch items, then their item group,
 * then the item-use listener, and logs once.
 */
package com.sellenex.soulboundpouch;

import com.sellenex.soulboundpouch.item.ModItemGroups;
import com.sellenex.soulboundpouch.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SoulBoundPouch implements ModInitializer {

	public static final String MOD_ID = "soulboundpouch";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static boolean isPouchGuiOpen = false;
	@Override
	public void onInitialize() {
		// The call only loads ModItems, whose static fields do the registering; the group's icon
		// and entries read those fields.
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();
		SoulboundEvents.register();

		LOGGER.info("SoulBound Pouches initialized!");
	}
}
