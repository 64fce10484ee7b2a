package com.welremex.stocked.client.feature;

import com.welremex.stocked.client.StockedConfig;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.network.chat.Component;

/**
 * Adds a "quick stack" button to chest-style and shulker box screens, offered instead of a
 * keybind. Clicking it runs {@link QuickStackFeature} for that open container.
 */
public final class QuickStackButton {

    private static final int WIDTH = 80;
    private static final int HEIGHT = 20;
    private static final int INV_MARGIN = 1; // gap between the button and the panel's top edge

    private final QuickStackFeature feature;

    public QuickStackButton(QuickStackFeature feature) {
        this.feature = feature;
    }

    public void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!StockedConfig.get().quickStack) {
                return;
            }
            // Only chest-style and shulker box screens get the button. The cast below relies on
            // both being AbstractContainerScreen subclasses.
            if (!(screen instanceof ContainerScreen) && !(screen instanceof ShulkerBoxScreen)) {
                return;
            }
            AbstractContainerScreen<?> container = (AbstractContainerScreen<?>) screen;
            // Right-aligned with the panel's right edge, just above the panel;
            // kept at least 2 pixels below the top of the screen.
            int x = container.leftPos + container.imageWidth - WIDTH;
            // Example: with topPos 40, y = 40 - 20 - 1 = 19. When topPos is below 23 the clamp
            // gives y = 2, and the button may overlap the panel.
            int y = Math.max(2, container.topPos - HEIGHT - INV_MARGIN);

            Button button = Button.builder(
                            Component.translatable("gui.stocked.quick_stack"),
                            b -> feature.run(client, StockedConfig.get()))
                    .tooltip(Tooltip.create(Component.translatable("gui.stocked.quick_stack.tooltip")))
                    .bounds(x, y, WIDTH, HEIGHT)
                    .build();
            // AFTER_INIT fires again whenever the screen re-initializes, such as on resize, so the
            // button is rebuilt each time.
            Screens.getWidgets(screen).add(button);
        });
    }
}
