// Stand-in for Minecraft: the kinds of container click the mod sends.
package net.minecraft.world.inventory;

public enum ContainerInput {
    SWAP,
    QUICK_MOVE
}
