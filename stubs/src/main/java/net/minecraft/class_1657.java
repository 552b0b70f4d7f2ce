// Stands in for Minecraft's PlayerEntity on a server or client world: hands, inventory, open screen, item use and death drop.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_1657 {
	private final class_1937 world;
	private final class_1661 inventory = new class_1661();
	public class_1703 field_7512;
	public class_2561 screenTitle;
	private int syncId;

	public class_1657(class_1937 world) { this.world = world; }
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.MAIN_HAND ? inventory.field_7547.get(inventory.selected) : inventory.field_7544.get(0); }
	public class_1661 method_31548() { return inventory; }
	public class_1937 method_37908() { return world; }
	public void method_17355(class_3908 factory) {
		if (world.field_9236) return;
		if (field_7512 != null) closeHandledScreen();
		field_7512 = factory.createMenu(++syncId, inventory, this);
		screenTitle = factory.method_5476();
	}
	public void closeHandledScreen() {
		field_7512.method_7595(this);
		field_7512 = null;
	}
	/**
	 * Puts the whole stack in the first empty main slot and never merges, unlike the game's
	 * inventory insert, which first tops up matching stacks.
	 */
	public boolean method_7270(class_1799 stack) {
		int slot = inventory.field_7547.indexOf(class_1799.field_8037);
		if (slot < 0) return false;
		inventory.field_7547.set(slot, stack);
		return true;
	}
	public void method_7328(class_1799 stack, boolean retainOwnership) { world.dropped.add(stack); }
	public class_1271<class_1799> useItem(class_1268 hand) {
		class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(this, world, hand);
		return result.result() == class_1269.PASS ? method_5998(hand).method_7909().method_7836(world, this, hand) : result;
	}
	public void onDeath() { method_16078(); }
	protected void method_16078() {
		if (world.method_8450().method_8355(class_1928.field_19389)) return;
		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 stack = inventory.method_5441(i);
			if (!stack.method_7960()) method_7328(stack, true);
		}
	}
}
