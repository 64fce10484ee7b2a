package com.welremex.stocked.client.feature;

import com.welremex.stocked.client.StockedConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Auto-tool: when you start breaking a block, switch to the fastest tool in the hotbar for that
 * block; optionally return to your previous slot once you stop.
 */
public final class AutoToolFeature {

    /**
     * Destroy speed of an item with no tool bonus. A candidate must exceed it before the selection
     * is switched.
     */
    private static final float HAND_SPEED = 1.0f;

    /**
     * active stays true while a switch made here may still need undoing, and previousSlot holds
     * the slot to return to.
     */
    private boolean active;
    private int previousSlot = -1;

    /** Called on an attempted block attack/mining start. */
    public InteractionResult onAttackBlock(Player player, Level level, InteractionHand hand,
                                           BlockPos pos, Direction direction) {
        StockedConfig config = StockedConfig.get();
        Minecraft mc = Minecraft.getInstance();
        // Only the local player's client-side attack is handled; everything else passes through
        // untouched.
        if (!config.autoTool || !level.isClientSide() || mc.player != player) {
            return InteractionResult.PASS;
        }
        // Don't fiddle with hotbar selection while a screen is open.
        if (mc.gui.screen() != null) {
            return InteractionResult.PASS;
        }

        BlockState state = level.getBlockState(pos);
        Inventory inventory = player.getInventory();
        int current = inventory.getSelectedSlot();
        float bestSpeed = inventory.getItem(current).getDestroySpeed(state);
        int bestSlot = current;
        // Scans hotbar slots 0-8 only. It starts from the held item and needs a strictly higher
        // speed, so a tie never causes a switch.
        for (int slot = 0; slot < HotbarRefillFeature.HOTBAR_SIZE; slot++) {
            if (slot == current) {
                continue;
            }
            ItemStack stack = inventory.getItem(slot);
            if (stack.isEmpty()) {
                continue;
            }
            float speed = stack.getDestroySpeed(state);
            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = slot;
            }
        }

        // Only switch when there is at least one hotbar tool that beats a bare hand.
        if (bestSlot != current && bestSpeed > HAND_SPEED) {
            // Keep the first remembered slot across repeated switches. Moving from stone to dirt
            // mid-dig still returns to the slot held before the first switch.
            if (!active) {
                previousSlot = current;
                active = true;
            }
            inventory.setSelectedSlot(bestSlot);
        }
        // Never consume the click — vanilla mining still runs.
        return InteractionResult.PASS;
    }

    /** Called once per client tick to detect when the player has let go of the attack key. */
    public void tick(Minecraft mc, StockedConfig config) {
        if (!active) {
            return;
        }
        // Turning the feature off or opening a screen ends tracking without restoring the slot.
        if (!config.autoTool || !config.autoToolSwitchBack || mc.gui.screen() != null) {
            active = false; // stop managing; leave slot where it is
            return;
        }
        if (mc.options.keyAttack.isDown()) {
            return;
        }
        LocalPlayer player = mc.player;
        // Rejects the initial -1 and any value outside the hotbar.
        if (player != null && previousSlot >= 0 && previousSlot < HotbarRefillFeature.HOTBAR_SIZE) {
            player.getInventory().setSelectedSlot(previousSlot);
        }
        active = false;
    }
}
