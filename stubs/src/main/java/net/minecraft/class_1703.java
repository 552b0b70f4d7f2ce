// Stands in for Minecraft's ScreenHandler: its slots, closing, throwing a slot's stack as a copy, a move between two slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();

	public void method_7595(class_1657 player) {}
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		class_1735 slot = field_7761.get(slotIndex);
		if (actionType == class_1713.field_7795 && !slot.method_7677().method_7960()) {
			player.method_7328(slot.method_7677().method_7972(), true);
			slot.setStack(class_1799.field_8037);
		}
	}
	public boolean move(int from, int to) {
		class_1735 source = field_7761.get(from), target = field_7761.get(to);
		class_1799 stack = source.method_7677();
		if (stack.method_7960() || !target.method_7677().method_7960() || !target.method_7680(stack)) return false;
		target.setStack(stack);
		source.setStack(class_1799.field_8037);
		return true;
	}
}
