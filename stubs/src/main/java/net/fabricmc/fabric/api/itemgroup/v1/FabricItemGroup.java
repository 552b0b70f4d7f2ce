// Stands in for Fabric API's item group builder.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public class FabricItemGroup {
	public static class_1761.Builder builder() { return new class_1761.Builder(); }
}
