// Stand-in for Minecraft: a container's slots (rows of 9), then the player's 27 + 9.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {

    public ChestMenu(int containerId, Inventory inventory, Container container) {
        super(containerId);
        for (int i = 0; i < container.getContainerSize(); i++) {
            addSlot(container, i);
        }
        addPlayerSlots(inventory);
    }
}
