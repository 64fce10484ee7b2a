// Stand-in for Minecraft: the chest screen, as tall as the chest has rows.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.ChestMenu;

public class ContainerScreen extends AbstractContainerScreen<ChestMenu> {

    public ContainerScreen(ChestMenu menu) {
        super(menu);
        imageHeight = 114 + (menu.slots.size() - 36) / 9 * 18;
    }
}
