// Stands in for Minecraft's Item: max count from its settings; use passes, no glint.
package net.minecraft;

public class class_1792 {
	public final int maxCount;

	public class_1792(Settings settings) { maxCount = settings.maxCount; }
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) { return class_1271.method_22430(player.method_5998(hand)); }
	public boolean method_7886(class_1799 stack) { return false; }
	@Override public String toString() { return String.valueOf(class_7923.field_41178.getId(this)); }

	public static class Settings {
		public int maxCount = 64;
	}
}
