// Stands in for the game's start: loads the mods through the stand-in loader as the client does, then plays one player on a server world.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Loader;

public class Main {
	// A few of the game's own items
	public static final class_1792 DIRT = item("dirt", new class_1747(new class_2248(), new class_1792.Settings()));
	public static final class_1792 DIAMOND = item("diamond", new class_1792(new class_1792.Settings()));
	public static final class_1792 SHULKER_BOX = item("shulker_box", new class_1747(new class_2480(), new class_1792.Settings()));

	private static class_1792 item(String name, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), item); }

	/**
	 * Ignores args and plays one fixed scene, printing each step, unlike the game's Main, which
	 * starts the game from its command-line arguments.
	 */
	public static void main(String[] args) throws Exception {
		Loader.invoke("main", ModInitializer.class, ModInitializer::onInitialize);
		Loader.invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		class_1761 tab = class_7923.field_44687.get(new class_2960("soulboundpouch:soulbound_pouch"));
		System.out.println("Creative tab " + tab.displayName.text() + ", icon " + tab.getIcon() + ", entries " + tab.getDisplayStacks());

		class_1657 player = new class_1657(new class_1937(false));
		class_1661 inventory = player.method_31548();
		class_1792 pouchItem = class_7923.field_41178.get(new class_2960("soulboundpouch:soulbound_pouch"));
		player.method_7270(new class_1799(pouchItem));
		player.method_7270(new class_1799(class_7923.field_41178.get(new class_2960("soulboundpouch:greater_soulbound_pouch"))));
		player.method_7270(new class_1799(DIRT, 16));
		player.method_7270(new class_1799(DIAMOND, 3));
		player.method_7270(new class_1799(SHULKER_BOX));
		System.out.println("Inventory: " + inventory.field_7547.subList(0, 5));

		player.useItem(class_1268.MAIN_HAND);
		class_1703 pouch = player.field_7512;
		// The hotbar's slots follow the pouch's 9 and the player's 27
		System.out.println("Opened " + player.screenTitle.text() + " with " + (pouch.field_7761.size() - 36) + " slots");
		System.out.println("Dirt into slot 0: " + pouch.move(38, 0) + ", diamonds into slot 4: " + pouch.move(39, 4) + ", shulker box into slot 1: " + pouch.move(40, 1));
		player.closeHandledScreen();
		System.out.println("Closed; PouchItems " + inventory.field_7547.get(0).method_7969());

		inventory.selected = 1;
		player.useItem(class_1268.MAIN_HAND);
		class_1703 greater = player.field_7512;
		System.out.println("Opened " + player.screenTitle.text() + " with " + (greater.field_7761.size() - 36) + " slots; slot 0 " + greater.field_7761.get(0).method_7677() + ", slot 4 " + greater.field_7761.get(4).method_7677());
		player.closeHandledScreen();
		System.out.println("Inventory after the upgrade: " + inventory.field_7547.subList(0, 5));

		inventory.field_7544.set(0, new class_1799(pouchItem));
		inventory.field_7548.set(3, inventory.field_7547.set(1, class_1799.field_8037));
		player.onDeath();
		System.out.println("Died; dropped " + player.method_37908().dropped + "; kept " + inventory.field_7547.subList(0, 5));
	}
}
