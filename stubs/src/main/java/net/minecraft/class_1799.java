// Stands in for Minecraft's ItemStack: an item, a count and a tag; written to and read from NBT by registry id.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	public final int count;
	private class_2487 nbt;

	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public boolean method_7985() { return nbt != null; }
	public class_2487 method_7969() { return nbt; }
	public class_2487 method_7948() { return nbt == null ? nbt = new class_2487() : nbt; }
	public void method_7980(class_2487 nbt) { this.nbt = nbt; }
	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.nbt = nbt == null ? null : nbt.method_10553();
		return copy;
	}
	public class_2487 method_7953(class_2487 tag) {
		tag.putString("id", String.valueOf(class_7923.field_41178.getId(item)));
		// Count is written as an int, whereas the game's ItemStack writes it as a byte.
		tag.method_10569("Count", count);
		if (nbt != null) tag.method_10566("tag", nbt.method_10553());
		return tag;
	}
	public static class_1799 method_7915(class_2487 tag) {
		class_1799 stack = new class_1799(class_7923.field_41178.get(new class_2960(tag.getString("id"))), tag.method_10550("Count"));
		if (tag.method_10545("tag")) stack.nbt = tag.getCompound("tag").method_10553();
		return stack;
	}
	@Override public String toString() { return method_7960() ? "empty" : count + " " + item + (nbt == null ? "" : " " + nbt); }
}
