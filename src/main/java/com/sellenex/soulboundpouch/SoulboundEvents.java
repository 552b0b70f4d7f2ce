/*
 * Registers one UseItemCallback that fills an unfilled greater pouch from a regular one. When the
 * held stack is a GreaterSoulBoundPouchItem without a PouchItems entry, it scans the player's
 * inventory in index order. It takes only the first SoulBoundPouchItem that has such an entry,
 * moves the entry over and calls method_5441 on that slot. Every path returns the same
 * class_1271.method_22430 result built from the held stack.
 */
package com.sellenex.soulboundpouch;

import com.sellenex.soulboundpouch.item.GreaterSoulBoundPouchItem;
import com.sellenex.soulboundpouch.item.SoulBoundPouchItem;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1799;

public class SoulboundEvents {
    public static void register() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7909() instanceof GreaterSoulBoundPouchItem &&
                    (!stack.method_7985() || !stack.method_7969().method_10545("PouchItems"))) {
                // Check for regular pouch in inventory to transfer items
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1799 inventoryStack = player.method_31548().method_5438(i);
                    if (inventoryStack.method_7909() instanceof SoulBoundPouchItem &&
                            inventoryStack.method_7985() && inventoryStack.method_7969().method_10545("PouchItems")) {
                        // With no tag, the greater pouch gets the whole source tag through
                        // method_10553, other keys included; otherwise only PouchItems goes into
                        // its existing tag. Slot numbers carry over, so a source entry at Slot 8
                        // reloads into slot 8 of the 18.
                        if (stack.method_7969() == null) {
                            stack.method_7980(inventoryStack.method_7969().method_10553());
                        } else {
                            stack.method_7969().method_10566("PouchItems", inventoryStack.method_7969().method_10580("PouchItems").method_10707());
                        }
                        player.method_31548().method_5441(i);
                        SoulBoundPouch.LOGGER.info("Transferred items from regular pouch to greater pouch");
                        break;
                    }
                }
            }
            return class_1271.method_22430(stack);
        });
    }
}
