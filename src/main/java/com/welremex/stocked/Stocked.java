package com.welremex.stocked;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Common initializer — shared between client and dedicated server. */
public class Stocked implements ModInitializer {

    /**
     * Also used as the logger name.
     */
    public static final String MOD_ID = "stocked";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Namespaces a path under this mod, so id("quick_stack") yields stocked:quick_stack.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // All logic lives on the client (see StockedClient). Nothing to register server-side.
        LOGGER.info("Stocked ready");
    }
}
