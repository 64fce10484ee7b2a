// Stand-in for Minecraft: the client's side of the player's actions.
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;

public class MultiPlayerGameMode {

    /** Applies the click to the player's open menu when the container id matches it. */
    public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, Player player) {
        AbstractContainerMenu menu = player.containerMenu;
        if (menu.containerId == containerId) {
            menu.clicked(slot, button, input, player);
        }
    }

    /** The local player starts breaking a block: fires AttackBlockCallback. */
    public InteractionResult startDestroyBlock(BlockPos pos, Direction face) {
        // The game's startDestroyBlock returns a boolean and sends packets; this one only fires
        // the event and returns its result.
        LocalPlayer player = Minecraft.getInstance().player;
        return AttackBlockCallback.EVENT.invoker().interact(player, player.level(), InteractionHand.MAIN_HAND, pos, face);
    }
}
