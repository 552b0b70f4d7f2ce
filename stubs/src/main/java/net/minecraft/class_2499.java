// Stands in for Minecraft's NbtList: a list of tags, copied deeply.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public class_2487 method_10602(int index) { return get(index) instanceof class_2487 c ? c : new class_2487(); }
	public class_2499 method_10707() {
		class_2499 copy = new class_2499();
		forEach(e -> copy.add(e.method_10707()));
		return copy;
	}
}
