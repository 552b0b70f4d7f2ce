// Stands in for Minecraft's ScreenHandler: its slots, closing, and a click that moves a stack between two slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();

	public void method_7595(class_1657 player) {}
	public boolean move(int from, int to) {
		class_1735 source = field_7761.get(from), target = field_7761.get(to);
		class_1799 stack = source.getStack();
		if (stack.method_7960() || !target.getStack().method_7960() || !target.method_7680(stack)) return false;
		target.setStack(stack);
		source.setStack(class_1799.field_8037);
		return true;
	}
}
