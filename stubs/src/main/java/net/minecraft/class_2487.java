// Stands in for Minecraft's NbtCompound: named values, copied deeply.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores named values; the list getter ignores its type, unlike Minecraft, which returns an empty
 * list when element types differ.
 */
public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }
	public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }
	public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public void method_10569(String key, int value) { values.put(key, value); }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public void putString(String key, String value) { values.put(key, value); }
	public class_2487 getCompound(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
	public void method_10566(String key, class_2520 value) { values.put(key, value); }
	public class_2520 method_10580(String key) { return values.get(key) instanceof class_2520 e ? e : null; }
	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.method_10707() : v));
		return copy;
	}
	public class_2487 method_10707() { return method_10553(); }
	@Override public String toString() { return values.toString(); }
}
