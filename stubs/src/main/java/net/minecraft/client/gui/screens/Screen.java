// Stand-in for Minecraft: a screen with its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;

public class Screen {

    public final List<AbstractWidget> widgets = new ArrayList<>();
    public int width;
    public int height;

    /** Lays the screen out anew: its widgets are cleared and rebuilt. */
    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() {}
}
