package com.welremex.stocked.client.feature;

import com.welremex.stocked.client.InventoryActions;
import com.welremex.stocked.client.StockedConfig;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Quick-stack: shift-click every slot in your inventory that holds an item type already
 * present in the open container into it — click-by-click, the vanilla way.
 *
 * <p>Items are matched by {@link Item} only, ignoring components.
 */
public final class QuickStackFeature {

    /** @param mc the client; called from the container-screen button. */
    public void run(Minecraft mc, StockedConfig config) {
        if (!config.quickStack) {
            return;
        }
        LocalPlayer player = mc.player;
        if (player == null) {
            return;
        }
        AbstractContainerMenu menu = player.containerMenu;
        // No open container (i.e. the live inventory menu) -> nothing to stack into.
        if (menu == null || menu == player.inventoryMenu) {
            return;
        }

        Inventory inventory = player.getInventory();
        Set<Item> containerItems = new HashSet<>();
        for (Slot slot : menu.slots) {
            // Player-inventory slots, hotbar included, are skipped so that only the container's
            // own contents decide what gets stacked.
            if (slot.container == inventory) {
                continue;
            }
            ItemStack stack = slot.getItem();
            if (!stack.isEmpty()) {
                containerItems.add(stack.getItem());
            }
        }
        if (containerItems.isEmpty()) {
            return; // nothing in the container yet to match against
        }

        // The type set is built before any click, so items moved in do not add new types. Matching
        // is by Item only, so a renamed or enchanted stack of the same item is moved too.
        for (Slot slot : menu.slots) {
            if (slot.container != inventory) {
                continue;
            }
            ItemStack stack = slot.getItem();
            if (!stack.isEmpty() && containerItems.contains(stack.getItem())) {
                // slot.index is the slot's id in the open menu, which is what the click expects.
                InventoryActions.quickMove(slot.index);
            }
        }
    }
}
