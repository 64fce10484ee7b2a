/*
 * Base for the feature tests. Before any test it points the loader at a temporary game directory
 * and loads the mod. Before each test it resets the shared config switches and puts a fresh
 * player, level and game mode on the single Minecraft instance. Subclasses act through mc, config
 * and inventory, and let the features run by calling mc.tick().
 */
package com.welremex.stocked;

import com.welremex.stocked.client.StockedConfig;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod once per test class (each in its own JVM); each test joins as a new player. */
public abstract class HostTest {

    @TempDir
    protected static Path gameDir;

    protected final Minecraft mc = Minecraft.getInstance();
    protected final StockedConfig config = StockedConfig.get();
    protected Inventory inventory;

    @BeforeAll
    protected static void loadMods() throws Exception {
        // Set before loading, so the settings file is written under the temporary directory.
        FabricLoader.getInstance().gameDir = gameDir;
        Main.loadMods();
    }

    @BeforeEach
    protected void join() {
        // The config is one shared object, so a switch that one test turned off would otherwise
        // stay off in the next test.
        config.hotbarRefill = config.autoTool = config.autoToolSwitchBack = config.quickStack = true;
        config.refillAllHotbarSlots = false;
        mc.player = new LocalPlayer(new Level(true));
        mc.gameMode = new MultiPlayerGameMode();
        mc.setScreen(null);
        mc.options.keyAttack.setDown(false);
        mc.tick(); // ends any auto tool tracking left by another test
        inventory = mc.player.getInventory();
    }
}
