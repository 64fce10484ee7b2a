package com.welremex.stocked.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;

/**
 * Sends container clicks the way the client does, through {@link MultiPlayerGameMode}.
 */
public final class InventoryActions {

    private InventoryActions() {}

    /**
     * Swap a player-inventory slot ({@code menuSlot}) with a hotbar button.
     *
     * @param menuSlot    the container slot index of the item to move
     * @param hotbarIndex hotbar button 0-8 (0 = leftmost hotbar slot)
     */
    public static void swapWithHotbar(int menuSlot, int hotbarIndex) {
        // For a swap, the button value is the hotbar index, the way number-key swaps are sent.
        click(menuSlot, hotbarIndex, ContainerInput.SWAP);
    }

    /**
     * Shift-click: move an item between inventory sections in the vanilla manner.
     *
     * @param menuSlot container slot index to quick-move
     */
    public static void quickMove(int menuSlot) {
        // Button 0 is a plain left shift-click.
        click(menuSlot, 0, ContainerInput.QUICK_MOVE);
    }

    /**
     * Does nothing when there is no player, game mode or open menu, e.g. before a world is joined.
     * The click always targets the menu open right now, so the slot must be an id in that menu.
     */
    private static void click(int slot, int button, ContainerInput input) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        MultiPlayerGameMode gameMode = mc.gameMode;
        if (player == null || gameMode == null) {
            return;
        }
        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null) {
            return;
        }
        gameMode.handleContainerInput(menu.containerId, slot, button, input, player);
    }
}
