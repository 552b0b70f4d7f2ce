/*
 * Drives the pouch mod through the stub game. Before any test, load runs every main, client and
 * data-generator entrypoint once and fetches the two pouch items into static fields that all tests
 * share. Most tests fill a player's main slots from 0, call useItem to open the stack in hand,
 * move stacks between screen slots, close the screen and compare the pouch's PouchItems list as
 * text. Death drops, the creative tab, resources and the static PouchStorage are checked directly.
 */
package com.sellenex.soulboundpouch;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded by the stand-in loader from fabric.mod.json, played by the stand-in game. */
class SoulBoundPouchTest {
	/**
	 * Holds the instances in main, client, data-generator order, the order in which load calls
	 * Loader.invoke; the first test compares exactly that order of classes.
	 */
	static final List<Object> entrypoints = new ArrayList<>();
	static class_1792 pouch, greater;

	@BeforeAll
	static void load() throws Exception {
		entrypoints.addAll(Loader.invoke("main", ModInitializer.class, ModInitializer::onInitialize));
		entrypoints.addAll(Loader.invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient));
		entrypoints.addAll(Loader.invoke("fabric-datagen", DataGeneratorEntrypoint.class, e -> e.onInitializeDataGenerator(new FabricDataGenerator())));
		pouch = class_7923.field_41178.get(new class_2960("soulboundpouch:soulbound_pouch"));
		greater = class_7923.field_41178.get(new class_2960("soulboundpouch:greater_soulbound_pouch"));
	}

	/**
	 * Stacks take the first empty main slots in argument order, so the first lands in hotbar slot
	 * 0, the default selected slot that useItem reads. A client world opens no screen.
	 */
	static class_1657 player(boolean client, class_1799... stacks) {
		class_1657 player = new class_1657(new class_1937(client));
		for (class_1799 stack : stacks) player.method_7270(stack);
		return player;
	}

	/**
	 * Gives a stack of item whose PouchItems list holds content's tag plus Slot; for example,
	 * filled(pouch, one dirt, 2) reads [{Slot=2, id=minecraft:dirt, Count=1}].
	 */
	static class_1799 filled(class_1792 item, class_1799 content, int slot) {
		class_2487 tag = new class_2487();
		tag.method_10569("Slot", slot);
		content.method_7953(tag);
		class_2499 list = new class_2499();
		list.add(tag);
		class_1799 stack = new class_1799(item);
		stack.method_7948().method_10566("PouchItems", list);
		return stack;
	}

	static String lang() throws Exception {
		return new String(SoulBoundPouchTest.class.getResourceAsStream("/assets/soulboundpouch/lang/en_us.json").readAllBytes());
	}

	/**
	 * Throws if the stack in that main slot has no tag, since method_7969 then returns null.
	 */
	static String contents(class_1657 player, int slot) {
		return player.method_31548().method_5438(slot).method_7969().method_10554("PouchItems", 10).toString();
	}

	@Test
	void loaderCallsAllEntrypointsAndTheModRegistersItems() {
		assertEquals(List.of(SoulBoundPouch.class, SoulBoundPouchClient.class, SoulBoundPouchDataGenerator.class), entrypoints.stream().map(Object::getClass).toList());
		assertInstanceOf(com.sellenex.soulboundpouch.item.SoulBoundPouchItem.class, pouch);
		assertInstanceOf(com.sellenex.soulboundpouch.item.GreaterSoulBoundPouchItem.class, greater);
	}

	@Test
	void pouchesHoldOneGlintAndHaveNamesAndModels() throws Exception {
		String lang = lang();
		for (class_1792 item : List.of(pouch, greater)) {
			String name = class_7923.field_41178.getId(item).path();
			assertEquals(1, item.maxCount);
			// The base item returns false here, so the pouch items must override it.
			assertTrue(item.method_7886(new class_1799(item)));
			assertTrue(lang.contains("\"item.soulboundpouch." + name + "\""));
			assertNotNull(getClass().getResource("/assets/soulboundpouch/models/item/" + name + ".json"));
			assertNotNull(getClass().getResource("/assets/soulboundpouch/textures/item/" + name + ".png"));
		}
	}

	@Test
	void creativeTabShowsBothPouches() throws Exception {
		class_1761 tab = class_7923.field_44687.get(new class_2960("soulboundpouch:soulbound_pouch"));
		assertEquals(new class_2561("itemgroup.soulbound_pouches", true), tab.displayName);
		assertTrue(lang().contains("\"itemgroup.soulbound_pouches\""));
		assertSame(pouch, tab.getIcon().method_7909());
		assertEquals(List.of(pouch, greater), tab.getDisplayStacks().stream().map(class_1799::method_7909).toList());
	}

	/**
	 * Screen slots are the pouch's own slots, then main 9–35, then hotbar 0–8, so hotbar k sits at
	 * slots+27+k. The dirt is in hotbar 1, at slots+28; for the 9-slot pouch, move(37, 8) puts it
	 * in the last pouch slot. After reopening, the dirt goes back, and the throw click hits
	 * slots+27, the open pouch itself. The base handler would drop a copy, so the empty dropped
	 * list shows the mod blocks it.
	 */
	static void assertSavesOnCloseAndRestores(class_1792 item, String title, int slots) {
		class_1657 player = player(false, new class_1799(item), new class_1799(Main.DIRT, 5));
		player.useItem(class_1268.MAIN_HAND);
		assertEquals(title, player.screenTitle.text());
		assertEquals(slots + 36, player.field_7512.field_7761.size());
		assertTrue(player.field_7512.move(slots + 28, slots - 1));
		player.closeHandledScreen();
		assertEquals("[{Slot=" + (slots - 1) + ", id=minecraft:dirt, Count=5}]", contents(player, 0));
		player.useItem(class_1268.MAIN_HAND);
		assertEquals("5 minecraft:dirt", player.field_7512.field_7761.get(slots - 1).method_7677().toString());
		assertTrue(player.field_7512.move(slots - 1, slots + 28));
		player.field_7512.method_7593(slots + 27, 0, class_1713.field_7795, player);
		player.closeHandledScreen();
		assertEquals("[]", player.method_37908().dropped.toString());
		assertEquals("[]", contents(player, 0));
	}

	@Test
	void soulboundPouchSavesOnCloseAndRestoresOnOpen() {
		assertSavesOnCloseAndRestores(pouch, "Soulbound Pouch", 9);
	}

	@Test
	void pouchSkipsOutOfRangeSlotsAndOpensNothingOnTheClient() {
		// Slot 9 is past the 9-slot pouch's slots 0–8, so opening must leave every pouch slot
		// empty.
		class_1657 player = player(false, filled(pouch, new class_1799(Main.DIRT), 9));
		player.useItem(class_1268.MAIN_HAND);
		assertTrue(player.field_7512.field_7761.subList(0, 9).stream().allMatch(slot -> slot.method_7677().method_7960()));
		// On a client world method_17355 returns early, so no handler is set.
		class_1657 client = player(true, new class_1799(pouch));
		client.useItem(class_1268.MAIN_HAND);
		assertNull(client.field_7512);
	}

	@Test
	void pouchRefusesPouchesAndShulkerBoxesAndNeverWritesThem() {
		// Hotbar 1–3 hold a pouch, a greater pouch and a shulker box and appear as screen slots
		// 37–39; each move into pouch slot 0 must be refused.
		class_1657 player = player(false, new class_1799(pouch), new class_1799(pouch), new class_1799(greater), new class_1799(Main.SHULKER_BOX));
		player.useItem(class_1268.MAIN_HAND);
		class_1703 handler = player.field_7512;
		for (int from = 37; from <= 39; from++) assertFalse(handler.move(from, 0));
		// setStack skips the insert check and forces them into pouch slots 0–2; closing must still
		// save none of them.
		for (int slot = 0; slot < 3; slot++) handler.field_7761.get(slot).setStack(handler.field_7761.get(37 + slot).method_7677());
		player.closeHandledScreen();
		assertEquals("[]", contents(player, 0));
	}

	@Test
	void greaterPouchSavesOnCloseAndRestoresOnOpen() {
		assertSavesOnCloseAndRestores(greater, "Greater Soulbound Pouch", 18);
	}

	@Test
	void usingAnEmptyGreaterPouchTakesTheFirstFilledPouch() {
		// Main 0 is the used empty greater pouch, 1 is an empty pouch, and 2 and 3 are filled
		// ones. The greater pouch takes main 2, the first filled one: its dirt shows in screen
		// slot 2 and main 2 empties, while main 1 and 3 stay untouched.
		class_1657 player = player(false, new class_1799(greater), new class_1799(pouch), filled(pouch, new class_1799(Main.DIRT), 2), filled(pouch, new class_1799(Main.DIAMOND), 3));
		player.useItem(class_1268.MAIN_HAND);
		assertEquals("1 minecraft:dirt", player.field_7512.field_7761.get(2).method_7677().toString());
		assertTrue(player.method_31548().method_5438(2).method_7960());
		assertSame(pouch, player.method_31548().method_5438(1).method_7909());
		assertEquals("[{Slot=3, id=minecraft:diamond, Count=1}]", contents(player, 3));
	}

	@Test
	void filledGreaterPouchIsNeverOverwritten() {
		class_1657 player = player(false, filled(greater, new class_1799(Main.DIAMOND), 0), filled(pouch, new class_1799(Main.DIRT), 1));
		player.useItem(class_1268.MAIN_HAND);
		assertEquals("[{Slot=0, id=minecraft:diamond, Count=1}]", contents(player, 0));
		assertEquals("[{Slot=1, id=minecraft:dirt, Count=1}]", contents(player, 1));
	}

	@Test
	void deathKeepsPouchesAndDropsTheRestUnlessKeepInventory() {
		for (boolean keepInventory : new boolean[] {false, true}) {
			// Dirt sits in main 0, the greater pouch in main 1, and pouches in armour slot 2 and
			// the offhand. Without the rule only the dirt drops, and the pouches gather in main
			// 0–2 in main, armour, offhand order.
			class_1657 player = player(false, new class_1799(Main.DIRT), new class_1799(greater));
			class_1661 inventory = player.method_31548();
			inventory.field_7548.set(2, new class_1799(pouch));
			inventory.field_7544.set(0, new class_1799(pouch));
			// With this rule set, the base method_16078 returns before dropping anything.
			if (keepInventory) player.method_37908().method_8450().enabled.add(class_1928.field_19389);
			String before = inventory.lists().toString();
			player.onDeath();
			assertEquals(keepInventory ? "[]" : "[1 minecraft:dirt]", player.method_37908().dropped.toString());
			if (keepInventory) assertEquals(before, inventory.lists().toString());
			else assertEquals(List.of(greater, pouch, pouch), inventory.field_7547.subList(0, 3).stream().map(class_1799::method_7909).toList());
		}
	}

	@Test
	void pouchStorageKeepsTheLatestListPerPouch() {
		// A random id keeps this check apart from anything already in the static PouchStorage.
		UUID id = UUID.randomUUID();
		class_2499 later = new class_2499();
		assertFalse(PouchStorage.hasContents(id));
		PouchStorage.storeContents(id, new class_2499());
		PouchStorage.storeContents(id, later);
		assertTrue(PouchStorage.hasContents(id));
		// The later store replaces the first, and the same list instance comes back.
		assertSame(later, PouchStorage.getContents(id));
	}
}
