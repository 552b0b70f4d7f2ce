// Stands in for Minecraft's ItemGroup (a creative tab) and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	public final class_2561 displayName;
	private final Supplier<class_1799> icon;
	private final EntryCollector entryCollector;

	private class_1761(Builder b) { displayName = b.displayName; icon = b.icon; entryCollector = b.entryCollector; }
	public class_1799 getIcon() { return icon.get(); }
	/**
	 * Collects entries anew on each call; the game's ItemGroup returns stacks built by its last
	 * entry update, empty before any.
	 */
	public List<class_1799> getDisplayStacks() {
		List<class_1799> stacks = new ArrayList<>();
		entryCollector.accept(new DisplayContext(), item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public static class DisplayContext {}
	public interface Entries { void method_45421(class_1792 item); }
	public interface EntryCollector { void accept(DisplayContext context, Entries entries); }
	public static class Builder {
		private class_2561 displayName;
		private Supplier<class_1799> icon;
		private EntryCollector entryCollector;

		public Builder method_47321(class_2561 name) { displayName = name; return this; }
		public Builder method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
		public Builder method_47317(EntryCollector collector) { entryCollector = collector; return this; }
		public class_1761 method_47324() { return new class_1761(this); }
	}
}
