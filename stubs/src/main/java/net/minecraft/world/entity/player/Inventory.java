// Stand-in for Minecraft: the player's 36 slots, hotbar 0-8 and main 9-35.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;

public class Inventory extends Container {

    private int selected;

    public Inventory() {
        // The game's inventory also counts armour and offhand slots.
        super(36);
    }

    public int getSelectedSlot() {
        return selected;
    }

    public void setSelectedSlot(int slot) {
        selected = slot;
    }
}
