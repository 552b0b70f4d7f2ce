// Stands in for Minecraft's SimpleInventory.
package net.minecraft;

import java.util.List;

public class class_1277 implements class_1263 {
	private final List<class_1799> stacks;

	public class_1277(int size) { stacks = class_1263.empty(size); }
	public List<List<class_1799>> lists() { return List.of(stacks); }
}
