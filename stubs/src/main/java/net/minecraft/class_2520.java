// Stands in for Minecraft's NbtElement: a tag that copies itself deeply.
package net.minecraft;

public interface class_2520 {
	class_2520 method_10707();
}
