// Stands in for Minecraft's SlotActionType: throwing a slot's stack, swapping it with a hotbar slot.
package net.minecraft;

public enum class_1713 { field_7795, field_7791 }
