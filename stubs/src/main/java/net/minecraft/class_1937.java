// Stands in for Minecraft's World: client or server side, its game rules and the stacks dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1799> dropped = new ArrayList<>();
	private final class_1928 gameRules = new class_1928();

	public class_1937(boolean isClient) { field_9236 = isClient; }
	public class_1928 method_8450() { return gameRules; }
}
