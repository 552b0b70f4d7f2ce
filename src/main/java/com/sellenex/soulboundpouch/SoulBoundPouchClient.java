/*
 * Client entry point whose onInitializeClient is empty, so no client-only setup runs.
 */
package com.sellenex.soulboundpouch;

import net.fabricmc.api.ClientModInitializer;

public class SoulBoundPouchClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
