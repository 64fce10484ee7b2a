// Stand-in for Minecraft: a screen showing a menu in a centred panel. The panel fields are public
// here, as the mod's class tweaker makes them in the game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {

    public final T menu;
    public int imageWidth = 176;
    public int imageHeight = 166;
    public int leftPos;
    public int topPos;

    protected AbstractContainerScreen(T menu) {
        this.menu = menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }
}
