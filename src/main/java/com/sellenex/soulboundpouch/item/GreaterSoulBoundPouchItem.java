/*
 * Defines the 18-slot pouch, whose contents live on its own stack under PouchItems. When
 * method_7836 runs with world.field_9236 false, createMenu rebuilds a fresh inventory from that
 * list and wraps it in a class_1707 handler. It then swaps the first 18 slots for ones that refuse
 * pouches and class_1747 items wrapping class_2480. The handler's method_7595 override writes the
 * inventory back to the same stack, and its click override keeps the open pouch from moving.
 */
package com.sellenex.soulboundpouch.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3908;
import net.minecraft.class_3917;

public class GreaterSoulBoundPouchItem extends class_1792 {
    /**
     * Must stay equal to SoulBoundPouchItem's key and the literal in SoulboundEvents, or the
     * transfer there stops matching.
     */
    private static final String ITEMS_KEY = "PouchItems";

    public GreaterSoulBoundPouchItem(FabricItemSettings settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // When world.field_9236 is true no menu opens; the result is the same either way.
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }
        player.method_17355(new class_3908() {
            @Override
            public class_2561 method_5476() {
                return class_2561.method_30163("Greater Soulbound Pouch");
            }

            @Override
            public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                class_1277 inventory = new class_1277(18); // Greater Pouch has 9x2 slots
                // The first check guards the method_7969() read; no tag or no PouchItems entry
                // means an empty pouch.
                if (stack.method_7985() && stack.method_7969().method_10545(ITEMS_KEY)) {
                    class_2499 nbtList = stack.method_7969().method_10554(ITEMS_KEY, 10);
                    for (int i = 0; i < nbtList.size(); i++) {
                        class_2487 itemTag = nbtList.method_10602(i);
                        int slot = itemTag.method_10550("Slot");
                        // Out-of-range entries such as Slot 18 or -1 are skipped rather than
                        // failing the load.
                        if (slot >= 0 && slot < inventory.method_5439()) {
                            inventory.method_5447(slot, class_1799.method_7915(itemTag));
                        }
                    }
                }
                // The 2, the 18-slot inventory and the loop bound below must agree, since the swap
                // assumes the first 18 handler slots are the pouch's.
                class_1707 handler = new class_1707(class_3917.field_18665, syncId, playerInventory, inventory, 2) {
                    @Override
                    public void method_7595(class_1657 player) {
                        super.method_7595(player);
                        class_2499 nbtList = new class_2499();
                        for (int i = 0; i < inventory.method_5439(); i++) {
                            class_1799 slotStack = inventory.method_5438(i);
                            // Empty slots and the three kinds the slot check refuses are left out;
                            // items only in slots 0 and 5 give a two-entry list.
                            if (!slotStack.method_7960() && !(slotStack.method_7909() instanceof SoulBoundPouchItem) && !(slotStack.method_7909() instanceof GreaterSoulBoundPouchItem) &&
                                    !(slotStack.method_7909() instanceof class_1747 && ((class_1747)slotStack.method_7909()).method_7711() instanceof class_2480)) {
                                class_2487 itemTag = new class_2487();
                                // Slot goes in before method_7953 writes the stack into the same
                                // tag, which is the layout createMenu reads back.
                                itemTag.method_10569("Slot", i);
                                slotStack.method_7953(itemTag);
                                nbtList.add(itemTag);
                            }
                        }
                        // The old entry is replaced whole, so an emptied pouch stores an empty
                        // list instead of keeping stale items.
                        class_2487 nbt = stack.method_7948();
                        nbt.method_10566(ITEMS_KEY, nbtList);
                    }

                    @Override
                    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
                        // The open pouch stays put, so no moved copy keeps its old contents.
                        if (slotIndex >= 0 && field_7761.get(slotIndex).method_7677() == stack || actionType == class_1713.field_7791 && playerInventory.method_5438(button) == stack) {
                            return;
                        }
                        super.method_7593(slotIndex, button, actionType, player);
                    }
                };
                // Each new slot keeps the old index and copies field_7873 and field_7872, so only
                // method_7680 changes; handler slots after 17 stay as built.
                for (int i = 0; i < 18; i++) {
                    class_1735 oldSlot = handler.field_7761.get(i);
                    class_1735 newSlot = new class_1735(inventory, i, oldSlot.field_7873, oldSlot.field_7872) {
                        @Override
                        public boolean method_7680(class_1799 stack) {
                            if (stack.method_7909() instanceof SoulBoundPouchItem) {
                                return false;
                            }
                            if (stack.method_7909() instanceof GreaterSoulBoundPouchItem) {
                                return false;
                            }
                            if (stack.method_7909() instanceof class_1747 && ((class_1747)stack.method_7909()).method_7711() instanceof class_2480) {
                                return false;
                            }
                            return true;
                        }
                    };
                    handler.field_7761.set(i, newSlot);
                }
                return handler;
            }
        });
        return class_1271.method_22427(stack);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
