// Stands in for Minecraft's PlayerInventory: main (hotbar first), armour, offhand; selected is the hotbar slot in hand.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
	public final List<class_1799> field_7547 = class_1263.empty(36), field_7548 = class_1263.empty(4), field_7544 = class_1263.empty(1);
	public int selected;

	public List<List<class_1799>> lists() { return List.of(field_7547, field_7548, field_7544); }
}
