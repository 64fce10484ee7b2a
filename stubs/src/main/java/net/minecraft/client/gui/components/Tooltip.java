// Stand-in for Minecraft: a widget's tooltip.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public final class Tooltip {

    public final Component message;

    private Tooltip(Component message) {
        this.message = message;
    }

    public static Tooltip create(Component message) {
        return new Tooltip(message);
    }
}
