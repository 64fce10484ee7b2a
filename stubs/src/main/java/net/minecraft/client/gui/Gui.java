// Stand-in for Minecraft: the in-game interface, holding the open screen.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public final class Gui {

    public Screen screen;

    public Screen screen() {
        return screen;
    }
}
