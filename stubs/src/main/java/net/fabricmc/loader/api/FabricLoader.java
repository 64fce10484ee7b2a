// Stand-in for Fabric Loader: where the game keeps its files.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    /** The game directory: the working directory unless the host sets another. */
    public Path gameDir = Path.of("");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Resolved from the public gameDir field, which callers here can reassign; Fabric Loader gives
     * the directory through getGameDir().
     */
    public Path getConfigDir() {
        return gameDir.resolve("config");
    }
}
