// Stand-in for Minecraft: a menu's slots, and what a click on them does.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {

    /**
     * The game caps each stack at its item's own maximum, such as 16 or 1, not a fixed 64.
     */
    private static final int MAX_STACK = 64;

    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;

    protected AbstractContainerMenu(int containerId) {
        this.containerId = containerId;
    }

    protected void addSlot(Container container, int slot) {
        slots.add(new Slot(container, slot, slots.size()));
    }

    /** The player's main rows (inventory 9-35), then the hotbar (0-8). */
    protected void addPlayerSlots(Inventory inventory) {
        for (int i = 9; i < 36; i++) {
            addSlot(inventory, i);
        }
        for (int i = 0; i < 9; i++) {
            addSlot(inventory, i);
        }
    }

    /**
     * SWAP exchanges the slot with hotbar slot {@code button}. QUICK_MOVE moves the slot's stack to
     * the menu's other part (player inventory or not), first onto stacks of the same item and
     * components, then into the first empty slot.
     */
    public void clicked(int slotId, int button, ContainerInput input, Player player) {
        Inventory inventory = player.getInventory();
        Slot from = slots.get(slotId);
        ItemStack stack = from.getItem();
        if (input == ContainerInput.SWAP) {
            // Button indexes the inventory directly here; in the game, button 40 swaps with the
            // offhand.
            from.set(inventory.getItem(button));
            inventory.setItem(button, stack);
            return;
        }
        boolean fromPlayer = from.container == inventory;
        for (Slot to : slots) {
            ItemStack there = to.getItem();
            if ((to.container == inventory) != fromPlayer && !there.isEmpty()
                    && ItemStack.isSameItemSameComponents(there, stack)) {
                int moved = Math.min(stack.getCount(), MAX_STACK - there.getCount());
                there.setCount(there.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        for (Slot to : slots) {
            if (stack.isEmpty()) {
                break;
            }
            if ((to.container == inventory) != fromPlayer && to.getItem().isEmpty()) {
                to.set(stack);
                stack = ItemStack.EMPTY;
            }
        }
        if (stack.isEmpty()) {
            from.set(ItemStack.EMPTY);
        }
    }
}
