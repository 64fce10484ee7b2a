/*
 * Checks the quick stack button. Opening a chest or shulker box screen over a chest menu adds it
 * above the panel. Pressing it moves inventory stacks whose item the container already holds into
 * the container.
 */
package com.welremex.stocked.client.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welremex.stocked.HostTest;

import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class QuickStackTest extends HostTest {

    final Item cobblestone = new Item("cobblestone");
    final Container chest = new Container(27);

    List<AbstractWidget> open(Screen screen) {
        mc.setScreen(screen);
        return screen.widgets;
    }

    /**
     * The menu is also made the player's open menu, which is the one
     * MultiPlayerGameMode.handleContainerInput applies clicks to.
     */
    ChestMenu chestMenu() {
        ChestMenu menu = new ChestMenu(1, inventory, chest);
        mc.player.containerMenu = menu;
        return menu;
    }

    @Test
    void chestScreenGetsTheButtonAboveThePanel() {
        Button button = (Button) open(new ContainerScreen(chestMenu())).get(0);
        // The label and tooltip come from the mod's en_us file, which loadMods puts into
        // Component.LANGUAGE.
        assertEquals("Quick Stack", button.message.getString());
        assertEquals("Move your items that this container already holds into it", button.tooltip.message.getString());
        // The 176x168 panel is centred in 427x240 at (125, 36).
        assertEquals(List.of(221, 15, 80, 20), List.of(button.x, button.y, button.width, button.height));
    }

    @Test
    void buttonOnlyOnChestAndShulkerScreensWhileQuickStackIsOn() {
        assertEquals(1, open(new ShulkerBoxScreen(chestMenu())).size());
        // A container screen of another kind gets no button.
        assertEquals(0, open(new AbstractContainerScreen<>(chestMenu()) {}).size());
        config.quickStack = false;
        assertEquals(0, open(new ContainerScreen(chestMenu())).size());
        config.quickStack = true;
        // A six-row panel starts at y = 9, so the button is held at y = 2.
        ChestMenu large = new ChestMenu(1, inventory, new Container(54));
        // Six rows give imageHeight 222 and topPos 9; the rule above would give 9 - 21 = -12.
        assertEquals(2, open(new ContainerScreen(large)).get(0).y);
    }

    @Test
    void movesEveryStackWhoseItemTheContainerHolds() {
        chest.setItem(0, new ItemStack(cobblestone, 1));
        inventory.setItem(0, new ItemStack(cobblestone, 10));
        ItemStack renamed = new ItemStack(cobblestone, 5);
        renamed.components.put("custom_name", "Keep");
        inventory.setItem(12, renamed);
        inventory.setItem(20, new ItemStack(new Item("torch"), 16));
        ((Button) open(new ContainerScreen(chestMenu())).get(0)).onPress();
        assertEquals("11 cobblestone", chest.getItem(0).toString());
        assertEquals("5 cobblestone {custom_name=Keep}", chest.getItem(1).toString());
        assertTrue(inventory.getItem(0).isEmpty() && inventory.getItem(12).isEmpty());
        assertEquals("16 torch", inventory.getItem(20).toString());
    }
}
