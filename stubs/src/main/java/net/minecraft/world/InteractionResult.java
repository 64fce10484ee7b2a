// Stand-in for Minecraft: the result of an interaction; PASS lets the game go on.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * The game's InteractionResult also has success and fail results.
     */
    PASS
}
