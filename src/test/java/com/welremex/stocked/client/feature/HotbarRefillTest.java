/*
 * Checks hotbar refill. A tick records what each hotbar slot holds, and a later tick that finds a
 * recorded slot emptied fills it from a matching stack elsewhere in the inventory. The tests cover
 * which slots are refilled, which stacks match, and when refill waits.
 */
package com.welremex.stocked.client.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welremex.stocked.HostTest;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class HotbarRefillTest extends HostTest {

    final Item cobblestone = new Item("cobblestone");

    /** Fills the hotbar slots, lets a tick see them, then uses them up. */
    void useUp(int... hotbarSlots) {
        // The tick between filling and emptying is what lets the mod know that each slot once held
        // cobblestone.
        for (int slot : hotbarSlots) {
            inventory.setItem(slot, new ItemStack(cobblestone, 1));
        }
        mc.tick();
        for (int slot : hotbarSlots) {
            inventory.setItem(slot, ItemStack.EMPTY);
        }
    }

    @Test
    void refillsTheSelectedSlotOnly() {
        inventory.setSelectedSlot(4);
        inventory.setItem(20, new ItemStack(cobblestone, 64));
        inventory.setItem(21, new ItemStack(cobblestone, 64));
        // Only slot 4 is selected and refillAllHotbarSlots is off, so slot 5 stays empty; slot 4
        // takes the whole stack from slot 20 and empties it.
        useUp(4, 5);
        mc.tick();
        assertEquals("64 cobblestone", inventory.getItem(4).toString());
        assertTrue(inventory.getItem(20).isEmpty());
        assertTrue(inventory.getItem(5).isEmpty());
    }

    @Test
    void refillsEverySlotWithRefillAll() {
        config.refillAllHotbarSlots = true;
        inventory.setItem(20, new ItemStack(cobblestone, 64));
        inventory.setItem(21, new ItemStack(cobblestone, 32));
        // With refill-all on, slot 0 gets the 64 from slot 20 and slot 5 gets the 32 from slot 21.
        useUp(0, 5);
        mc.tick();
        assertEquals("64 cobblestone", inventory.getItem(0).toString());
        assertEquals("32 cobblestone", inventory.getItem(5).toString());
    }

    @Test
    void takesNoStackWithOtherComponents() {
        ItemStack renamed = new ItemStack(cobblestone, 64);
        // The used-up stack had no components, so this renamed spare is not a match.
        renamed.components.put("custom_name", "Keep");
        inventory.setItem(9, renamed);
        useUp(0);
        mc.tick();
        assertTrue(inventory.getItem(0).isEmpty());
    }

    @Test
    void refillsABrokenToolWithASpareOfOtherWear() {
        ItemStack worn = new ItemStack(new Item("pickaxe"), 1);
        // Damage does not prevent a match: the spare with damage 0 replaces the worn one at 249.
        worn.components.put("damage", "249");
        ItemStack spare = new ItemStack(worn.getItem(), 1);
        spare.components.put("damage", "0");
        inventory.setItem(9, spare);
        inventory.setItem(0, worn);
        // This tick records the worn pickaxe before it breaks.
        mc.tick();
        inventory.setItem(0, ItemStack.EMPTY);
        mc.tick();
        assertEquals("1 pickaxe {damage=0}", inventory.getItem(0).toString());
    }

    @Test
    void waitsWhileAScreenOrContainerIsOpenOrRefillIsOff() {
        inventory.setItem(9, new ItemStack(cobblestone, 64));
        useUp(0);
        // Each of the three ticks below meets one blocker, and none of them may refill slot 0.
        mc.setScreen(new Screen());
        mc.tick();
        mc.setScreen(null);
        // Its ids 9-35 are inventory 9-35 too, so a refill here would land in the hotbar.
        mc.player.containerMenu = new ChestMenu(1, inventory, new Container(9));
        mc.tick();
        mc.player.containerMenu = mc.player.inventoryMenu;
        config.hotbarRefill = false;
        mc.tick();
        assertTrue(inventory.getItem(0).isEmpty());
    }
}
