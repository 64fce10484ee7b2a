// Stand-in for Minecraft: the shulker box screen, over a 27-slot menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.ChestMenu;

public class ShulkerBoxScreen extends AbstractContainerScreen<ChestMenu> {

    /**
     * The game's shulker box screen takes a ShulkerBoxMenu, not a ChestMenu.
     */
    public ShulkerBoxScreen(ChestMenu menu) {
        super(menu);
    }
}
