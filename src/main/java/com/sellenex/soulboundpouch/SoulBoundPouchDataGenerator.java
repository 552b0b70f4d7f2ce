/*
 * Data-generation entry point; onInitializeDataGenerator adds nothing to fabricDataGenerator, so a
 * data run produces no output from here.
 */
package com.sellenex.soulboundpouch;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class SoulBoundPouchDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
