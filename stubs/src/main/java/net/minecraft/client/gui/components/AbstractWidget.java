// Stand-in for Minecraft: a widget with its bounds, label and tooltip.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {

    /**
     * Final here, while the game's widgets can be moved with setX and setY.
     */
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final Component message;
    public final Tooltip tooltip;

    protected AbstractWidget(int x, int y, int width, int height, Component message, Tooltip tooltip) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.tooltip = tooltip;
    }
}
