// Stands in for Minecraft's Inventory: numbered stacks over one or more lists.
package net.minecraft;

import java.util.List;

public interface class_1263 {
	List<List<class_1799>> lists();

	default int method_5439() { return lists().stream().mapToInt(List::size).sum(); }
	/**
	 * A slot past the last list throws here, where Minecraft's SimpleInventory and PlayerInventory
	 * return the empty stack.
	 */
	default class_1799 method_5438(int slot) {
		for (List<class_1799> list : lists()) { if (slot < list.size()) return list.get(slot); slot -= list.size(); }
		throw new IndexOutOfBoundsException();
	}
	default void method_5447(int slot, class_1799 stack) {
		for (List<class_1799> list : lists()) { if (slot < list.size()) { list.set(slot, stack); return; } slot -= list.size(); }
		throw new IndexOutOfBoundsException();
	}
	default class_1799 method_5441(int slot) {
		class_1799 stack = method_5438(slot);
		method_5447(slot, class_1799.field_8037);
		return stack;
	}
	static List<class_1799> empty(int size) { return new java.util.ArrayList<>(java.util.Collections.nCopies(size, class_1799.field_8037)); }
}
