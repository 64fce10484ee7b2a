/*
 * Drives auto tool through the attack-block event. attack holds the attack key and starts breaking
 * a block, which makes the mod pick the fastest hotbar tool. release lets a tick see the key up,
 * so the mod can switch back. The tests cover which slot is chosen, the slot it returns to, what
 * ends tracking, and which players and sides are ignored.
 */
package com.welremex.stocked.client.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.welremex.stocked.HostTest;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoToolTest extends HostTest {

    static final BlockPos STONE = new BlockPos(0, 64, 0);
    static final BlockPos DIRT = new BlockPos(1, 64, 0);

    /**
     * Slot 0, selected at the start, holds dirt; pickaxes of speed 2 and 4 sit in slots 2 and 5,
     * and a speed-4 shovel sits in slot 7.
     */
    @BeforeEach
    void placeBlocksAndTools() {
        mc.player.level().setBlock(STONE, new BlockState("stone", "pickaxe"));
        mc.player.level().setBlock(DIRT, new BlockState("dirt", "shovel"));
        inventory.setItem(0, new ItemStack(new Item("dirt"), 1));
        inventory.setItem(2, new ItemStack(new Item("wooden_pickaxe", "pickaxe", 2.0f), 1));
        inventory.setItem(5, new ItemStack(new Item("stone_pickaxe", "pickaxe", 4.0f), 1));
        inventory.setItem(7, new ItemStack(new Item("stone_shovel", "shovel", 4.0f), 1));
    }

    /**
     * The key is set down first, because a tick that finds the key up is what ends tracking.
     */
    InteractionResult attack(BlockPos pos) {
        mc.options.keyAttack.setDown(true);
        return mc.gameMode.startDestroyBlock(pos, Direction.UP);
    }

    void release() {
        mc.options.keyAttack.setDown(false);
        mc.tick();
    }

    @Test
    void selectsTheFastestHotbarTool() {
        // PASS means the attack goes ahead and only the slot changes, to 5, because 4.0 beats 2.0.
        assertSame(InteractionResult.PASS, attack(STONE));
        assertEquals(5, inventory.getSelectedSlot());
    }

    @Test
    void switchesBackOnceTheAttackKeyIsReleased() {
        attack(STONE);
        mc.tick();
        assertEquals(5, inventory.getSelectedSlot());
        release();
        assertEquals(0, inventory.getSelectedSlot());
    }

    @Test
    void switchesOnlyForAStrictlyFasterToolThanAHand() {
        inventory.setItem(8, new ItemStack(new Item("stone_pickaxe", "pickaxe", 4.0f), 1));
        // Slot 8 ties slot 5 at 4.0, so with slot 5 held there is no switch.
        inventory.setSelectedSlot(5);
        attack(STONE);
        assertEquals(5, inventory.getSelectedSlot(), "a tie");
        BlockPos planks = new BlockPos(2, 64, 0);
        mc.player.level().setBlock(planks, new BlockState("planks", "axe"));
        inventory.setItem(0, new ItemStack(new Item("slow_axe", "axe", 0.5f), 1));
        inventory.setSelectedSlot(0);
        attack(planks);
        assertEquals(0, inventory.getSelectedSlot(), "best speed 1.0");
    }

    @Test
    void returnsToTheSlotHeldBeforeTheFirstSwitch() {
        attack(STONE);
        // The second attack moves on to the shovel while tracking continues; release still returns
        // to slot 0, the slot held before the first switch, not slot 5.
        attack(DIRT);
        assertEquals(7, inventory.getSelectedSlot());
        release();
        assertEquals(0, inventory.getSelectedSlot());
    }

    @Test
    void switchBackOffOrAScreenEndsTracking() {
        attack(STONE);
        // With switch-back off at release, tracking ends, so turning it on again and ticking
        // leaves slot 5; a screen open at release below does the same.
        config.autoToolSwitchBack = false;
        release();
        config.autoToolSwitchBack = true;
        mc.tick();
        assertEquals(5, inventory.getSelectedSlot());

        inventory.setSelectedSlot(0);
        attack(STONE);
        mc.setScreen(new Screen());
        release();
        mc.setScreen(null);
        mc.tick();
        assertEquals(5, inventory.getSelectedSlot());
    }

    @Test
    void ignoresAnotherPlayerAndTheServerSide() {
        Player other = new Player(mc.player.level());
        other.getInventory().setItem(5, new ItemStack(new Item("stone_pickaxe", "pickaxe", 4.0f), 1));
        // The event is fired directly, since startDestroyBlock always uses mc.player.
        AttackBlockCallback.EVENT.invoker().interact(other, mc.player.level(), InteractionHand.MAIN_HAND, STONE, Direction.UP);
        assertEquals(0, other.getInventory().getSelectedSlot());
        // Level(false) plays the server side; the local player attacking there is ignored as well.
        Level server = new Level(false);
        server.setBlock(STONE, new BlockState("stone", "pickaxe"));
        AttackBlockCallback.EVENT.invoker().interact(mc.player, server, InteractionHand.MAIN_HAND, STONE, Direction.UP);
        assertEquals(0, inventory.getSelectedSlot());
    }
}
