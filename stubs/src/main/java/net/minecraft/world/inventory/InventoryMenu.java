// Stand-in for Minecraft: the player's own menu. Ids 0-8 are placeholders (crafting and armour),
// 9-35 are inventory 9-35 and 36-44 the hotbar.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {

    public InventoryMenu(Inventory inventory) {
        super(0);
        // The game's menu also has an offhand slot, id 45.
        Container placeholders = new Container(9);
        for (int i = 0; i < 9; i++) {
            addSlot(placeholders, i);
        }
        addPlayerSlots(inventory);
    }
}
