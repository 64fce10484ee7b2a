/*
 * Loads the mod through its fabric.mod.json into an empty temporary game directory, then checks
 * the ready message and the default settings file it writes; a second test checks how mod ids are
 * formed.
 */
package com.welremex.stocked;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StockedTest {

    @Test
    void loadsThroughFabricModJsonAndWritesTheSettings(@TempDir Path gameDir) throws Exception {
        FabricLoader.getInstance().gameDir = gameDir;
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured to catch the ready message, and it is restored in finally
        // even if loading throws.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            Main.loadMods();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("Stocked ready"));

        String file = Files.readString(gameDir.resolve("config/stocked.properties"));
        assertTrue(file.startsWith("# Stocked \u2014 configuration\n# Stocked \u2014 \u043a\u043e\u043d"), "EN + RU");
        for (String line : new String[] {"hotbarRefill=true", "refillAllHotbarSlots=false", "autoTool=true",
                "autoToolSwitchBack=true", "quickStack=true"}) {
            // Each key must appear as a whole line, between newlines.
            assertTrue(file.contains("\n" + line + "\n"), line);
        }
    }

    @Test
    void idNamespacesUnderTheMod() {
        // The path is prefixed with the mod's namespace and a colon.
        assertEquals("stocked:quick_stack", Stocked.id("quick_stack").toString());
    }
}
