// Stand-in for Minecraft: the face of a block.
package net.minecraft.core;

public enum Direction {
    /**
     * Only UP here; the game's Direction has six faces.
     */
    UP
}
