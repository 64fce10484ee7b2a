/*
 * Writes a settings file by hand, loads the mod over it once, and keeps the file the mod rewrote,
 * so the tests can check both the parsed switches and what was written back.
 */
package com.welremex.stocked;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welremex.stocked.client.StockedConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod loads over a settings file left by an earlier launch. */
class StockedConfigTest {

    @TempDir
    static Path gameDir;

    static String rewritten;

    @BeforeAll
    static void loadOverAnExistingFile() throws Exception {
        Path file = gameDir.resolve("config/stocked.properties");
        Files.createDirectories(file.getParent());
        // Cases: TRUE padded with spaces, yes and 1 as values that are not true, quickStack
        // missing, and a key the mod does not know.
        Files.writeString(file, "hotbarRefill =  TRUE \nrefillAllHotbarSlots=true\nautoTool=yes\n"
                + "autoToolSwitchBack=1\nunknownKey=true\n");
        FabricLoader.getInstance().gameDir = gameDir;
        Main.loadMods();
        // Read after loading, so it holds what the mod wrote back over the hand-written file.
        rewritten = Files.readString(file);
    }

    @Test
    void keepsTheValuesOfTheExistingFile() {
        assertTrue(StockedConfig.get().refillAllHotbarSlots);
        // The newlines on both sides make this match a whole line, not part of a longer key or
        // value.
        assertTrue(rewritten.contains("\nrefillAllHotbarSlots=true\n"));
    }

    @Test
    void onlyTrueTurnsASwitchOnAndUnknownKeysAreDropped() {
        StockedConfig config = StockedConfig.get();
        assertTrue(config.hotbarRefill, "TRUE, any case, trimmed");
        assertFalse(config.autoTool, "yes");
        assertFalse(config.autoToolSwitchBack, "1");
        assertTrue(config.quickStack, "a missing key keeps its default");
        assertTrue(rewritten.contains("\nautoTool=false\n") && rewritten.contains("\nquickStack=true\n"));
        assertFalse(rewritten.contains("unknownKey"));
    }
}
