// Stands in for Minecraft's Slot: one inventory index at a screen position.
package net.minecraft;

public class class_1735 {
	private final class_1263 inventory;
	private final int index;
	public final int field_7873, field_7872;

	public class_1735(class_1263 inventory, int index, int x, int y) { this.inventory = inventory; this.index = index; field_7873 = x; field_7872 = y; }
	public boolean method_7680(class_1799 stack) { return true; }
	public class_1799 method_7677() { return inventory.method_5438(index); }
	public void setStack(class_1799 stack) { inventory.method_5447(index, stack); }
}
