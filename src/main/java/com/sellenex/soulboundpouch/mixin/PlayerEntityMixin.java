/*
 * Keeps soul-bound pouches with a player through the inventory drop. A HEAD hook on method_16078
 * moves each pouch stack out of the three inventory lists into a per-player list, the target
 * method then drops whatever is left, and a RETURN hook gives the saved pouches back. The list is
 * the only state the two hooks share, so they must run as a pair around a single call.
 */
package com.sellenex.soulboundpouch.mixin;

import com.sellenex.soulboundpouch.item.GreaterSoulBoundPouchItem;
import com.sellenex.soulboundpouch.item.SoulBoundPouchItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    // Pouches pulled out of the inventory before the death drop, handed back afterwards
    private final List<class_1799> soulboundItems = new ArrayList<>();

    @Inject(method = "method_16078", at = @At("HEAD"))
    private void onDropInventory(CallbackInfo ci) {
        // Starting empty means only pouches taken in this call are returned; the keepInventory
        // early return also leaves the list empty, so the RETURN hook does nothing.
        soulboundItems.clear();

        class_1657 player = (class_1657) (Object) this;
        // With keepInventory nothing is dropped, so there is nothing to protect
        if (player.method_37908().method_8450().method_8355(class_1928.field_19389)) return;

        class_1661 inventory = player.method_31548();

        for (int i = 0; i < inventory.field_7547.size(); i++) {
            class_1799 stack = inventory.field_7547.get(i);
            if (!stack.method_7960() && (stack.method_7909() instanceof SoulBoundPouchItem || stack.method_7909() instanceof GreaterSoulBoundPouchItem)) {
                // The stack is saved before its slot is cleared, so the drop that follows no
                // longer sees it.
                soulboundItems.add(stack.method_7972());
                inventory.field_7547.set(i, class_1799.field_8037);
            }
        }

        for (int i = 0; i < inventory.field_7548.size(); i++) {
            class_1799 stack = inventory.field_7548.get(i);
            if (!stack.method_7960() && (stack.method_7909() instanceof SoulBoundPouchItem || stack.method_7909() instanceof GreaterSoulBoundPouchItem)) {
                soulboundItems.add(stack.method_7972());
                inventory.field_7548.set(i, class_1799.field_8037);
            }
        }

        // Only index 0 of this third list is checked. For example, a pouch in the first list and
        // one here give a saved list of two, handed back in that order.
        class_1799 offhandStack = inventory.field_7544.get(0);
        if (!offhandStack.method_7960() && (offhandStack.method_7909() instanceof SoulBoundPouchItem || offhandStack.method_7909() instanceof GreaterSoulBoundPouchItem)) {
            soulboundItems.add(offhandStack.method_7972());
            inventory.field_7544.set(0, class_1799.field_8037);
        }
    }

    @Inject(method = "method_16078", at = @At("RETURN"))
    private void afterDropInventory(CallbackInfo ci) {
        // Empty when no pouch was found or keepInventory was on.
        if (soulboundItems.isEmpty()) return;

        class_1657 player = (class_1657) (Object) this;
        class_1661 inventory = player.method_31548();

        // Put each pouch back; drop it at the player if it doesn't fit
        for (class_1799 stack : soulboundItems) {
            if (!player.method_7270(stack)) {
                player.method_7328(stack, false);
            }
        }
        // Emptying the list after the hand-back keeps a later call from returning the same pouches
        // again.
        soulboundItems.clear();
    }
}
