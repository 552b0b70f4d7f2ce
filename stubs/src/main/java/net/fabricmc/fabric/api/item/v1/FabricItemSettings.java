// Stands in for Fabric API's item settings.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

public class FabricItemSettings extends class_1792.Settings {
	public FabricItemSettings maxCount(int maxCount) { this.maxCount = maxCount; return this; }
}
