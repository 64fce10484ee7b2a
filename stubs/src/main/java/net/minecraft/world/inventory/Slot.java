// Stand-in for Minecraft: a menu slot showing one slot of a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {

    public final Container container;
    /** The slot's id in its menu. */
    public final int index;
    private final int slot;

    public Slot(Container container, int slot, int index) {
        this.container = container;
        this.slot = slot;
        this.index = index;
    }

    public ItemStack getItem() {
        return container.getItem(slot);
    }

    public void set(ItemStack stack) {
        container.setItem(slot, stack);
    }
}
