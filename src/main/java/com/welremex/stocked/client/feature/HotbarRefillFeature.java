package com.welremex.stocked.client.feature;

import com.welremex.stocked.client.InventoryActions;
import com.welremex.stocked.client.StockedConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Auto-refill: keep an empty hotbar slot topped up by pulling the *same* item back from the
 * inventory.
 *
 * <p>The feature remembers what was in each hotbar slot; once the slot reads empty (e.g. last
 * block placed, last tool broken), it pulls a matching stack from main inventory into that
 * slot via a vanilla swap container click.
 */
public final class HotbarRefillFeature {

    static final int HOTBAR_SIZE = 9;
    private static final int MAIN_INV_START = 9;   // inventory-screen ids 9..35 are main rows
    private static final int MAIN_INV_END = 36;    // exclusive

    /** What each hotbar slot last held — so we know what kind of item to look for. */
    private final ItemStack[] remembered = new ItemStack[HOTBAR_SIZE];

    public HotbarRefillFeature() {
        for (int i = 0; i < HOTBAR_SIZE; i++) {
            remembered[i] = ItemStack.EMPTY;
        }
    }

    /** Called once per client tick. */
    public void tick(Minecraft mc, StockedConfig config) {
        if (!config.hotbarRefill) {
            return;
        }
        LocalPlayer player = mc.player;
        if (player == null) {
            return;
        }
        // Only refill while the player is free to manipulate the hotbar (no screen open).
        if (mc.gui.screen() != null) {
            return;
        }
        // Only operate on the live inventory menu (never inside a chest etc).
        if (player.containerMenu != player.inventoryMenu) {
            return;
        }

        Inventory inventory = player.getInventory();
        if (config.refillAllHotbarSlots) {
            for (int slot = 0; slot < HOTBAR_SIZE; slot++) {
                tryRefill(inventory, slot);
            }
        } else {
            // With refill-all off, only the selected slot is examined, so other slots' memory is
            // updated only while they are selected.
            tryRefill(inventory, inventory.getSelectedSlot());
        }
    }

    /** Refill one hotbar slot if it is newly empty and a matching stack exists in main inventory. */
    private void tryRefill(Inventory inventory, int hotbarIndex) {
        // Only emptiness is checked, so moving an item out of the slot also triggers a refill.
        ItemStack current = inventory.getItem(hotbarIndex);
        if (!current.isEmpty()) {
            // Slot is filled: (re)learn what it holds, then move on.
            if (!ItemStack.isSameItemSameComponents(remembered[hotbarIndex], current)) {
                remembered[hotbarIndex] = current.copy();
            }
            return;
        }

        ItemStack target = remembered[hotbarIndex];
        // Memory is never cleared here, so after a refill it still names the same item.
        if (target.isEmpty()) {
            return; // nothing to replicate
        }

        // In the player's own menu, ids 9-35 are also Inventory indices 9-35, so the same number
        // serves getItem and the swap click. This is why tick() requires the inventory menu.
        for (int bagSlot = MAIN_INV_START; bagSlot < MAIN_INV_END; bagSlot++) {
            ItemStack candidate = inventory.getItem(bagSlot);
            if (!candidate.isEmpty() && (ItemStack.isSameItemSameComponents(candidate, target)
                    || target.isDamageableItem() && ItemStack.isSameItem(candidate, target))) {
                // Same item and components (for a worn-out tool, any spare of the same item), so
                // swapping it into the empty hotbar slot restores it.
                InventoryActions.swapWithHotbar(bagSlot, hotbarIndex);
                return; // one matching stack is enough
            }
        }
    }
}
