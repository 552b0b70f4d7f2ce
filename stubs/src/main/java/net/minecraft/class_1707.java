// Stands in for Minecraft's GenericContainerScreenHandler: rows x 9 container slots, then the player's 27 and hotbar 9.
package net.minecraft;

public class class_1707 extends class_1703 {
	public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
		for (int i = 0; i < rows * 9; i++) field_7761.add(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 0; i < 36; i++) field_7761.add(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, 103 + (rows - 4) * 18 + i / 9 * 18 + i / 27 * 4));
	}
}
